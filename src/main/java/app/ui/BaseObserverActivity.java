package app.ui;

import android.os.Bundle;

import androidx.compose.ui.platform.o0_2;

import app.events.ConsumableObserver;

import com.zenretix.customer.entry.main.MainActivity;

import app.router.BaseActivity;

public abstract class BaseObserverActivity extends BaseActivity {

   @Override
   public void onCreate(final Bundle bundle) {
      super.onCreate(bundle);
      ((MainActivity) this).getViewModel().events.observe(this, new ConsumableObserver(new o0_2(this, 10)));
   }
}
