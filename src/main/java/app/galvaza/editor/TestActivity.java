/*
 * Shows a layout holding one button and keeps a reference to it, without attaching a listener or
 * any other behavior.
 */
package app.galvaza.editor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.example.admin.edito.R;

public class TestActivity extends AppCompatActivity {
    Button btn;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_test);
        btn = findViewById(R.id.btn);
    }
}
