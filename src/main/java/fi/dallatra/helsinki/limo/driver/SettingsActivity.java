/*
 * Edits two values in the "appSettings" preferences. The first is messageTime, an integer that
 * defaults to 5 and that the +/- buttons keep between 1 and 10. The second is messageSound, a flag
 * that defaults to true. The pending number lives only in the TextView, and nothing is written
 * until saveSettings applies the editor; the close and home actions leave without saving.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

public class SettingsActivity extends BaseActivity
{
    private TextView messageTime;
    private CheckBox messageSoundCheck;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        prefs = getSharedPreferences("appSettings", MODE_PRIVATE);
        editor = prefs.edit();

        ActionBar actionBar;
        setSupportActionBar(findViewById(R.id.toolbar_main));
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        messageTime = (TextView)findViewById(R.id.appsettings_messagetime);
        // Shown with two digits, so 5 appears as "05"; parsing reads it back as 5.
        messageTime.setText(String.format("%02d", prefs.getInt("messageTime", 5)));
        messageSoundCheck = (CheckBox)findViewById(R.id.appsettings_messagesound);
        messageSoundCheck.setChecked(prefs.getBoolean("messageSound", true));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returns true without inflating any menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home) {
           finish();
        }
        // Consumes every menu item, but only home closes the screen.
        return true;
    }

    public void saveSettings(View v)
    {
        // The value is parsed back from the label text, which is the only place the adjusted
        // number is kept.
        editor.putInt("messageTime", Integer.valueOf(messageTime.getText().toString()));
        editor.putBoolean("messageSound", messageSoundCheck.isChecked());
        editor.apply();
        Toast.makeText(this, getString(R.string.settings_saved), Toast.LENGTH_SHORT).show();
        finish();

    }

    public void increaseMessageTime(View v)
    {
        Integer number = Integer.parseInt(messageTime.getText().toString());
        // Capped at 10: pressing + at 10 leaves 10.
        if (number < 10) {
            number++;
        }
        messageTime.setText(String.format("%02d", number));
    }

    public void decreaseMessageTime(View v)
    {
        Integer number = Integer.parseInt(messageTime.getText().toString());
        // Floor of 1: pressing − at 1 leaves 1.
        if (number > 1) {
            number--;
        }
        messageTime.setText(String.format("%02d", number));
    }

    public void close(View v)
    {
        finish();
    }

}
