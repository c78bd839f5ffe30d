/*
 * A full-screen name board showing the text from the "nameboardText" extra in the "textColor"
 * colour, with the action bar hidden. One button closes it, and the other opens the reservation
 * list on top of it with that screen's button row hidden.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import fi.dallatra.helsinki.limo.driver.tds.ReservationListActivity;
import fi.dallatra.helsinki.limo.driver.util.AutoResizeTextView;

public class SignActivity extends Activity
{
    private AutoResizeTextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            getActionBar().hide();
        }

        text = (AutoResizeTextView)findViewById(R.id.sign_text);
        String nameText = getIntent().getStringExtra("nameboardText");
        text.setText(nameText);
        // Without the extra, the colour is 0, which as an ARGB int is fully transparent.
        text.setTextColor(getIntent().getIntExtra("textColor", 0));
    }

    public void close(View v)
    {
        finish();
    }

    public void OnAjolistaClicked(View v)
    {
        Intent intent = new Intent(getApplicationContext(), ReservationListActivity.class);
        // Tells the reservation list to hide its button row; the sign stays underneath on the back
        // stack.
        intent.putExtra("hideButtonRow", true);
        startActivity(intent);
    }

}
