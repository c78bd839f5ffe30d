/*
 * Collects instant messages from every comm channel, plus notices created locally, into one
 * newest-first list and serves that list as an expandable list adapter. Each message is one group
 * with exactly one child row, which holds the body, a reply box and a print icon. The constructor
 * seeds a help message, registers one handler per channel and loads a notification sound. An
 * incoming message is stored and counted on the UI thread and may be shown as a drop-down popup
 * over the activity passed to setActiveActivity, which must be set for any popup to appear.
 * Tapping the popup calls showMailbox, which raises IsCurrentlyOpen and so suppresses further
 * popups until MailboxActivity clears the flag; stop() detaches every handler and drops the
 * activity reference.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.commonFunctions.CommonFunctions;
import fi.dallatra.helsinki.limo.driver.printer.ReceiptFormatter;
import fi.dallatra.helsinki.limo.driver.util.ApeUtil;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

@SuppressWarnings("FieldCanBeLocal")
public class  Mailbox extends BaseExpandableListAdapter {

    public  interface NewMailEventListener  {
        void newIMsgReceived(IMsgEntry message);
    }

    /**
     * One stored message. MsgId comes from counter, msgRead drives the unread icon and the
     * new-message count, replyOn decides whether the reply controls show, replyText keeps the
     * typed draft while child views are recycled, and apecomm is the channel key in
     * AppGlobals.Comm that replies are sent through.
     */
    class IMsgEntry {
        public long MsgId;
        public Date Timestamp;
        public String SenderUid;
        public String SenderName;
        public String MessageBody;
        public boolean RequireAck;
        public boolean msgRead;
        public boolean replyOn;
        public String replyText;
        public String apecomm;
    }

    private SharedPreferences appSettings;

    private boolean autoShow;
    private boolean chatOn;
    private DateFormat dateFormat;

    private int messageTime;
    private long popupTime;
    
    private Activity mActivity;

    private Vector<IMsgEntry> messages;
    private TextWatcher tw = null; 
    /**
     * Next id to hand out; the seeded help message takes 1, so received and created messages start
     * at 2.
     */
    private long counter = 1;
    /**
     * Raised for each unread arrival and for created notices; MailboxActivity sets it back to 0
     * when it opens and when it is destroyed.
     */
    private int newMessageCount = 0;
    /**
     * Holds at most one popup, because showMessage dismisses the previous one before building a
     * new one.
     */
    private PopupWindow popUp = null;
    /**
     * Host activity for popups; while it is null, showMessage builds nothing.
     */
    private Activity activeActivity = null;
    /**
     * Prefix that marks chat messages: they are dropped while chatOn is false, otherwise the
     * prefix is shown as "<CHAT> ".
     */
    private static final String APECHAT = "{APECHAT}";

    /**
     * Set by showMailbox and cleared by MailboxActivity; the message paths read it through
     * AppGlobals.Mailbox rather than through this instance.
     */
    public boolean IsCurrentlyOpen = false;
    /**
     * Set only by the load listener, so a message arriving before the sample has loaded plays no
     * sound.
     */
    boolean soundPoolLoaded = false;
    private SoundPool soundPool;
    private int soundID;
    private Logger log = Logger.getLogger("Mailbox");

    public Mailbox(Activity parentActivity) {

        appSettings = parentActivity.getSharedPreferences("appSettings", Context.MODE_PRIVATE);

        this.mActivity = parentActivity;
        this.autoShow = true;
        this.chatOn = true;
        this.dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        this.messages = new Vector<IMsgEntry>();

        // Seeds the help text as the first entry, unread and without reply controls, so the
        // new-message count starts at 1.
        IMsgEntry msgtest=new IMsgEntry();
        msgtest.MsgId = this.counter++;
        msgtest.MessageBody = this.mActivity.getApplicationContext().getString(R.string.mailbox_help);
        msgtest.SenderName = "APE";
        msgtest.Timestamp = new Date();
        msgtest.SenderUid = "0001";
        msgtest.replyText = "";
        msgtest.msgRead = false;
        msgtest.replyOn = false;
        messages.add(msgtest);
        newMessageCount++;

        // Handlers are attached only to the channels present in AppGlobals.Comm at this moment; a
        // channel added later gets none.
        setIMsgHandler();
        this.log.debug("Mailbox initialized.");
        closePopup();

        // The alarm usage lets the ding play through the alarm stream; up to 3 dings can overlap.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(audioAttributes)
                .build();

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,
                                       int status) {
                soundPoolLoaded = true;
            }
        });

        // Loading is asynchronous: soundID is returned at once, but playSound waits for
        // soundPoolLoaded.
        soundID = soundPool.load(mActivity, R.raw.aiwha_ding, 1);

    }

    /**
     * Each handler captures its own channel, so that a reply to a message goes back out over the
     * channel the message arrived on.
     */
    private void setIMsgHandler() {

        // add imsg handler for all comm
        for (final ApeComm comm : AppGlobals.Comm.values()) {
            comm.setImsgHandler(new IApeCommHandler() {
                                    @Override
                                    public void handleIMsg(boolean ack, String senderUid, String senderName, String messageBody) {
                                        // Chat messages are dropped before anything is stored or
                                        // counted.
                                        if (!chatOn && messageBody.startsWith(APECHAT))
                                            return;

                                        // replace swaps every occurrence of the prefix, not only
                                        // the leading one; for example "{APECHAT}hi" becomes
                                        // "<CHAT> hi".
                                        String s = messageBody.startsWith(APECHAT) ? messageBody.replace(APECHAT, "<CHAT> ") : messageBody;

                                        final IMsgEntry me = new IMsgEntry();
                                        me.Timestamp = new Date();
                                        me.MessageBody = s;
                                        me.SenderName = senderName;
                                        me.SenderUid = senderUid;
                                        me.RequireAck = ack;
                                        me.replyText = "";
                                        me.apecomm = comm.getCommName();
                                        me.replyOn = true;

                                        // A message whose sender uid equals our own short user id
                                        // on apecomm0 is stored as already read; this covers our
                                        // own replies, which are multicast to ourselves as well. A
                                        // sender uid that is not numeric makes Integer.valueOf
                                        // throw inside the handler.
                                        if (Integer.valueOf(me.SenderUid) != AppGlobals.Comm.get("apecomm0").getSessionInfo().ShortUserId) {
                                            me.msgRead = false;
                                        } else {
                                            me.msgRead = true;
                                        }
                                        // The sound plays on the comm thread, before the message
                                        // has been stored.
                                        if (autoShow) {
                                            playSound();
                                        }
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Stored and counted on the UI thread, together
                                                // with the adapter notification.
                                                me.MsgId = counter++;
                                                // Only unread messages raise the count, so echoes of
                                                // our own replies do not.
                                                if (!me.msgRead) {
                                                    newMessageCount++;
                                                }
                                                // Newest first: every existing group position shifts
                                                // by one, which is why hasStableIds reports false.
                                                messages.insertElementAt(me, 0);
                                                log.trace("notifyDataSetChanged");
                                                notifyDataSetChanged();
                                                if (autoShow) {
                                                    if (!AppGlobals.Mailbox.IsCurrentlyOpen) {
                                                        showMessage(me);
                                                    } else {
                                                        Log.d("Mailbox", "Not showing because already open");
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
            );
        }
    }

    /**
     * Once this has run, no channel delivers messages here, and showMailbox returns early because
     * mActivity is null.
     */
    public void stop() {

        // (unset) IImsgHandler for ALL comm
        for (ApeComm comm : AppGlobals.Comm.values()) {
            comm.setImsgHandler(null);
        }

        this.mActivity = null;
        this.log.debug("Mailbox stopped.");
    }

    public boolean isAutoShowNewMessage() {
        return this.autoShow;
    }

    public void setAutoShowNewMessage(boolean b) {
        this.autoShow = b;
    }

    public void setApeChat(boolean b) {
        chatOn = b;
    }

    public boolean isChatOn() {
        return chatOn;
    }

    // set true / false if expand newest imsg
     public void showMailbox(boolean state) {
        // Guards the call after stop() has cleared the activity reference.
        if (this.mActivity == null) {
            log.error("Eh? mActivity == null");
            return;
        }
        this.log.trace("start MailboxActivity");
        Intent intent = new Intent(this.mActivity.getApplicationContext(), MailboxActivity.class);
        intent.putExtra("autoExpandNewest", state);
        // With SINGLE_TOP, a MailboxActivity already on top gets onNewIntent instead of being
        // created a second time.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.mActivity.startActivity(intent);
        // Raised as soon as the start is requested, before the screen is visible, so popups are
        // suppressed from here on.
        AppGlobals.Mailbox.IsCurrentlyOpen = true;

    }

    /**
     * Replaces any visible popup and records popupTime for the timed closePopup. It inflates the
     * layout for the current theme and anchors the popup under mailbox_message_anchor in the
     * active activity. Tapping the text dismisses the popup and opens the mailbox with the newest
     * message expanded. Any exception is logged, and reported using the class name of mActivity.
     */
    public void showMessage(final Mailbox.IMsgEntry message) {

        try {
        if (popUp != null && popUp.isShowing())
            popUp.dismiss();
        
            popupTime = System.currentTimeMillis();

            if (activeActivity != null) {
                LayoutInflater layoutInflater  = (LayoutInflater) activeActivity.getBaseContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView;
                if (ApeUtil.getTheme() == ApeUtil.THEME_NIGHT) {
                    popupView = layoutInflater.inflate(R.layout.popup_mailbox_message, null);
                }
                else {
                    popupView = layoutInflater.inflate(R.layout.popup_mailbox_message_day, null);
                }
                // Full width, height wrapping the content, and not focusable, so the underlying
                // screen keeps its input focus.
                popUp = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                         WindowManager.LayoutParams.WRAP_CONTENT,
                        false);
                popUp.setOutsideTouchable(true);
                popUp.setContentView(popupView);
                
                // The sender name is made bold and the body is parsed as HTML, so any markup
                // inside the body is rendered as well.
                TextView tv = popupView.findViewById(R.id.message_popup);

                // use HTML for formatting
                tv.setText(Html.fromHtml("<b>" + message.SenderName + ":</b> " + message.MessageBody, Html.FROM_HTML_MODE_LEGACY));
                tv.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View arg0) {
                        
                        activeActivity.runOnUiThread(new Runnable() {
                            
                            @Override
                            public void run() {
                                
                                popUp.dismiss();
                                showMailbox(true);
                            }
                        });
                    }
                });
                // Posted to the UI thread because the handler path can reach this method from the
                // comm thread.
                activeActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popUp.showAsDropDown(activeActivity.findViewById(R.id.mailbox_message_anchor),0,0);
                    }
                });

            }
        } catch (Exception ex) {

            CommonFunctions commonFunctions = new CommonFunctions();

            commonFunctions.logInfoToAll("Mailbox", mActivity.getLocalClassName(), "Fail at showing message", true);
            log.error(ex);
        }
    }

    // define expandable listview

    @Override
    public int getGroupCount() {
        // One group per stored message.
        return this.messages.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, and getChild returns the same entry as the group.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.messages.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.messages.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the MsgId values; every child id is the constant 1.
        return this.messages.get(groupPosition).MsgId;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        
        // Draws the header row: sender name, short time, an unread icon and, while collapsed, a
        // preview of the body.
        IMsgEntry msg = (IMsgEntry) getGroup(groupPosition);
        // Inflates only when no recycled view is passed in; a recycled view is refilled.
        if (view == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mActivity.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.list_group, null);
        }
        TextView lblListHeader = view.findViewById(R.id.lblListHeader);
        lblListHeader.setText(msg.SenderName);

        lblListHeader = view.findViewById(R.id.lblListHeaderTime);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(dateFormat.format(msg.Timestamp));

        TextView lblListHeaderExtra = view.findViewById(R.id.lblListHeaderExtra);
        ImageView imgView = view.findViewById(R.id.customer_status_image);
        imgView.setImageDrawable(view.getResources().getDrawable(R.drawable.mail_unread));

        if (!msg.msgRead) //New message
        {
            imgView.setVisibility(View.VISIBLE);
        } else {
            imgView.setVisibility(View.INVISIBLE);
        }

        // Expanding a group marks its message read as a side effect of drawing it; newMessageCount
        // is left unchanged.
        if (isExpanded) {
            if (!msg.msgRead)
            {
                msg.msgRead = true;
                imgView.setVisibility(View.INVISIBLE);
            }
            view.setBackgroundColor(mActivity.getResources().getColor(ApeUtil.getTheme() == ApeUtil.THEME_NIGHT ? R.color.apeLVItemBackgroundBright : R.color.apeLVItemBackgroundBright_Day));
            view.setBackgroundColor(mActivity.getResources().getColor(ApeUtil.getTheme() != ApeUtil.THEME_NIGHT ? R.color.apeLVItemBackgroundBright_Day : R.color.apeLVItemBackgroundBright));
            // Expanded, the extra label shows a marker symbol, because the child row shows the
            // full body; collapsed, it shows the body as a preview.
            lblListHeaderExtra.setText("\u2207");
        } else {
            view.setBackgroundColor(mActivity.getResources().getColor(ApeUtil.getTheme() == ApeUtil.THEME_NIGHT ? R.color.apeLVItemBackground : R.color.apeLVItemBackground_Dark));
            lblListHeaderExtra.setText(msg.MessageBody);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View view,
                             final ViewGroup parent) {

        // Builds the child row: the body text, reply controls when replyOn is set, and a print
        // icon.
        IMsgEntry msg = (IMsgEntry) getGroup(groupPosition);
        if (view == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mActivity.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //Check theme time
            if (ApeUtil.getTheme() == ApeUtil.THEME_NIGHT) {
                view = infalInflater.inflate(R.layout.list_item, null);
            }
            else {
                view = infalInflater.inflate(R.layout.list_item_day, null);
            }

        }
        final TextView txtListChild = view.findViewById(R.id.lblListItem);
        Button replyButton = view.findViewById(R.id.mailbox_reply_button);
        final EditText replyText = view.findViewById(R.id.mailbox_reply_field);
        TextView emptyButton = view.findViewById(R.id.mailbox_emptyreply_button);

        // Only messages received from a channel set replyOn, so the help text and created notices
        // show no reply controls.
        if(msg.replyOn) {
            replyButton.setVisibility(View.VISIBLE);
            replyText.setVisibility(View.VISIBLE);
            emptyButton.setVisibility(View.VISIBLE);
            // A recycled EditText still carries the previous message's watcher in its tag;
            // removing it first keeps typing here from overwriting another message's draft.
            replyText.removeTextChangedListener((TextWatcher) replyText.getTag());
            tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    msg.replyText = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // The draft is restored before the new watcher is added, so restoring it does not fire
            // that watcher.
            replyText.setText(msg.replyText);
            replyText.addTextChangedListener(tw);
            replyText.setTag(tw);
            emptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replyText.setText("");
                }
            });
            final View finalConvertView = view;
            replyButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // Replies that are empty or whitespace only are refused with a toast.
                    if (replyText.getText().toString().trim().equals("")) {
                        Toast.makeText(mActivity.getApplicationContext(), mActivity.getString(R.string.message_empty), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // Multicasts to the original sender and to our own short user id over
                            // the message's channel; our own copy comes back through the handler
                            // and is stored as read.
                            AppGlobals.Comm.get(msg.apecomm).sendMulticastMsg(new String[]{msg.SenderUid, String.valueOf(AppGlobals.Comm.get("apecomm0").getSessionInfo().ShortUserId)},
                                    replyText.getText().toString());
                            InputMethodManager imm = (InputMethodManager)
                                    parent
                                            .getContext()
                                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Hides the keyboard and clears the field, and the watcher then clears
                            // the stored draft.
                            imm.hideSoftInputFromWindow(finalConvertView.getWindowToken(), 0);
                            replyText.setText("");
                        } catch (Exception ex) {
                            log.error("replyMessage", ex); 
                            Toast.makeText(mActivity, R.string.imsg_error_sendfailed, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
        }
        else {
            replyButton.setVisibility(View.INVISIBLE);
            replyText.setVisibility(View.INVISIBLE);
            emptyButton.setVisibility(View.INVISIBLE);
        }

        // Prints the body as currently displayed, in big font with 3 line feeds, first to the
        // Bluetooth printer and then to the Nets printer; an IOException stops the printing and
        // shows a toast.
        ImageView printerIcon = view.findViewById(R.id.mailbox_printer_icon);
        printerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiptFormatter rf;
                try {
                    // The formatter is chosen from the printer model string in the configuration.
                    rf = ReceiptFormatter.getForModel(
                            AppGlobals.Conf.optString("BT.Printer.Model"));
                    rf.enableBigFont(true);
                    rf.load(txtListChild.getText().toString());
                    rf.feed(3);

                    rf.sendToPrinter(AppGlobals.Printer);
                    rf.sendToNetsPrinter(AppGlobals.NetsPCI);
                } catch (IOException ex) {
                    log.error("PrintReceipt", ex);
                    Toast.makeText(mActivity.getApplicationContext(),
                            R.string.printer_bt_error,
                            Toast.LENGTH_LONG).show();

                }
                 Log.d("testi", txtListChild.getText().toString());
            }
        });

        // The body is set last; the print click reads the text when it is clicked, not when the
        // listener is created.
        txtListChild.setText(msg.MessageBody);

        return view;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
    /**
     * Adds a local notice shaped like the help entry, newest first. The list is changed on the
     * calling thread and the notification is posted to the UI thread. The popup and the sound only
     * happen when autoShow is on and the mailbox is not open.
     */
    public void createMessage(String message) {
        final IMsgEntry msg=new IMsgEntry();
        msg.MsgId = this.counter++;
        msg.MessageBody = message;
        msg.SenderName = "APE";
        msg.Timestamp = new Date();
        msg.SenderUid = "0001";
        msg.replyText = "";
        msg.msgRead = false;
        msg.replyOn = false;

        this.messages.add(0, msg);
        this.newMessageCount++;
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Mailbox.this.notifyDataSetChanged();
                if (autoShow) {
                        if (!AppGlobals.Mailbox.IsCurrentlyOpen) {
                            showMessage(msg);
                            playSound();
                        }
                        else {
                            Log.d("Mailbox", "Not showing because already open");
                        }
                }
            }
        });
    } 
    
    public int getNewMessageCount() {
        return this.newMessageCount;
    }
    
    /**
     * MailboxActivity uses this to reset the count to 0.
     */
    public void setNewMessageCount(int i) {
        this.newMessageCount = i;
    }
    
    /**
     * Returns the live vector itself, so changes made by a caller affect the adapter.
     */
    public Vector<IMsgEntry> getMessages() {
        return this.messages;
    }
    
    public void setActiveActivity(Activity activeActivity) {
      
        this.activeActivity = activeActivity;
    }

    // close popup by start time
    public void closePopup(long timeNow) {
        // Re-read on each call, with a default of 5 seconds.
        messageTime = appSettings.getInt("messageTime", 5);

        if (this.popUp != null && this.popUp.isShowing()) {
            // Both times are cut to whole seconds before subtracting: a popup shown at 10.9 s is
            // closed at 16.0 s (16 - 10 = 6 > 5) but not at 15.9 s (15 - 10 = 5).
            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeNow) - TimeUnit.MILLISECONDS.toSeconds(popupTime);
            if (seconds > messageTime) {
                popUp.dismiss();
            }
        }
    }

    /**
     * Closes the popup regardless of how long it has been shown.
     */
    public void closePopup() {
        if (popUp != null && popUp.isShowing()) {
            popUp.dismiss();
        }
    }

    // play sound at the current media volume
    private void playSound() {

        // The sound setting defaults to on.
        if (appSettings.getBoolean("messageSound", true)) {

            final AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Scales playback to the media volume as a fraction; for example, 6 out of a maximum
            // of 15 gives 0.4.
            float volume = actualVolume / maxVolume;

            if (soundPoolLoaded) {

                // Priority 1, no looping, normal rate.
                soundPool.play(soundID, volume, volume, 1, 0, 1f);
            }
        }
    }
}
