package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the draw screens.
 */
public class BaseActivity extends AppCompatActivity {
}
