package dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom sheets: each opens as a [CustomBottomSheetDialog] in the sheet's theme. */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = CustomBottomSheetDialog(requireContext(), theme)
}
