/*
 * Shows the mailbox screen as two tabs from MailboxTabsPagerAdapter, passing on the
 * autoExpandNewest extra that Mailbox.showMailbox puts in the intent. Opening the screen resets
 * the shared new-message count. Closing through OnCloseClick or destruction clears
 * Mailbox.IsCurrentlyOpen so that popups can resume.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fi.dallatra.helsinki.limo.driver.util.ApeUtil;
import fi.dallatra.helsinki.limo.driver.util.MailboxTabsPagerAdapter;

import java.util.Objects;

import org.apache.log4j.Logger;

public class MailboxActivity extends BaseActivity {

    private boolean autoExpandNewest;
    private boolean active = false;

    private ExpandableListView listview;
    private static final int ACTIVITYRESULT_BLUETOOTH = 101;
    private final String TAG = "MailboxActivity";
    private MailboxTabsPagerAdapter adapter;
    private ViewPager viewPager;
    private String[] tabs={"Saapuneet", "Viestin l\u00e4hetys"};
    private Logger log;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the layout inflates with it.
        ApeUtil.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_mailbox);

        // Make sure properties and comm are initialized
        AppGlobals.initialize(this);

        log = Logger.getLogger(getLocalClassName());

        // Defaults to false when the activity is started without the extra.
        autoExpandNewest = getIntent().getBooleanExtra("autoExpandNewest", false);
        // Opening the mailbox counts every message as seen.
        AppGlobals.Mailbox.setNewMessageCount(0);

        Toolbar toolbar = findViewById(R.id.toolbar_mailbox_include);
        setSupportActionBar(toolbar);
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ViewPager viewPager=(ViewPager) findViewById(R.id.activity_mailbox_viewpager);

        MailboxTabsPagerAdapter myPagerAdapter=new MailboxTabsPagerAdapter(getSupportFragmentManager(), autoExpandNewest, getApplicationContext());

        viewPager.setAdapter(myPagerAdapter);

        TabLayout tabLayout=findViewById(R.id.tab_layout_summary);
        tabLayout.setupWithViewPager(viewPager);

        backgroundTimer();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        active = false;
    }

    private void setOnClickListener() {

        this.listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                Log.d(TAG, "onChildClick: "+groupPosition + " id="+id+" "+v);
                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });
    }

    /**
     * A repeated showMailbox reaches here through SINGLE_TOP; the new intent's extra is not read,
     * so autoExpandNewest keeps its value from onCreate.
     */
    @Override
    protected void onNewIntent(Intent i) {
        super.onNewIntent(i);
        Log.d(TAG, "MailboxActivity reopened (NewIntent)");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        //Hide imsg menu item
        menu.findItem(R.id.action_imsg).setVisible(false);
        return(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears the open flag before finishing, so the next message can pop up again.
     */
    public void OnCloseClick(View v)
    {
        Log.d("Mailbox", "OnClose");
        AppGlobals.Mailbox.IsCurrentlyOpen = false;
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Mailbox", "onDestroy");
        // Resets the count and the flag as well, covering ways of leaving the screen other than
        // OnCloseClick.
        AppGlobals.Mailbox.setNewMessageCount(0);
        AppGlobals.Mailbox.IsCurrentlyOpen = false;
    }
}
