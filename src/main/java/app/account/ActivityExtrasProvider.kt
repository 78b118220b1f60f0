/*
 * Supplies the host activity's default ViewModel creation extras to a fragment as a zero-argument
 * function, whatever index it is built with.
 */
package app.account

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(val fragment: Fragment, val index: Int) : Lambda<Any?>(0), () -> Any? {
  /**
   * Every branch, else included, returns the same value, so index does not change the result;
   * requireActivity throws IllegalStateException when the fragment is not attached to an activity.
   */
  fun creationExtras() = when (index) {
    0 -> fragment.requireActivity().defaultViewModelCreationExtras
    1 -> fragment.requireActivity().defaultViewModelCreationExtras
    2 -> fragment.requireActivity().defaultViewModelCreationExtras
    3 -> fragment.requireActivity().defaultViewModelCreationExtras
    4 -> fragment.requireActivity().defaultViewModelCreationExtras
    5 -> fragment.requireActivity().defaultViewModelCreationExtras
    6 -> fragment.requireActivity().defaultViewModelCreationExtras
    7 -> fragment.requireActivity().defaultViewModelCreationExtras
    8 -> fragment.requireActivity().defaultViewModelCreationExtras
    9 -> fragment.requireActivity().defaultViewModelCreationExtras
    10 -> fragment.requireActivity().defaultViewModelCreationExtras
    11 -> fragment.requireActivity().defaultViewModelCreationExtras
    else -> fragment.requireActivity().defaultViewModelCreationExtras
  }

  /**
   * The Lambda arity of 0 matches this no-argument invoke, which forwards to creationExtras for
   * every index.
   */
  public override operator fun invoke(): Any? = when (index) {
    0 -> creationExtras()
    1 -> creationExtras()
    2 -> creationExtras()
    3 -> creationExtras()
    4 -> creationExtras()
    5 -> creationExtras()
    6 -> creationExtras()
    7 -> creationExtras()
    8 -> creationExtras()
    9 -> creationExtras()
    10 -> creationExtras()
    11 -> creationExtras()
    else -> creationExtras()
  }
}
