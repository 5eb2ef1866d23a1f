package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens; AppCompatActivity makes each one a LifecycleOwner.
 */
public class BaseActivity extends AppCompatActivity {
}
