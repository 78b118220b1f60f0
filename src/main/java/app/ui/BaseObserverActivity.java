/*
 * Activity base that, in onCreate, observes the MainActivity view model's events for this
 * activity's lifecycle and passes each event to MainActivity.onEvent as a MainViewEvent.
 */
package app.ui;

import android.os.Bundle;

import app.events.ConsumableObserver;
import app.main.MainViewEvent;

import com.zenretix.customer.entry.main.MainActivity;

import app.router.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseObserverActivity extends BaseActivity {

   @Override
   public void onCreate(final Bundle bundle) {
      // super.onCreate runs first. The casts that follow make any subclass that is not a
      // MainActivity throw ClassCastException here.
      super.onCreate(bundle);
      ((MainActivity) this).getViewModel().events.observe(this, new ConsumableObserver((Function1<Object, Unit>) event -> {
         ((MainActivity) this).onEvent((MainViewEvent) event);
         return Unit.INSTANCE;
      }));
   }
}
