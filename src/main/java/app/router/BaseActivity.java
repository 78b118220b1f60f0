package app.router;

import androidx.appcompat.app.AppCompatActivity;

/** The app's activity base, under the Hilt and event-observing bases of MainActivity. */
public abstract class BaseActivity extends AppCompatActivity {
}
