/*
 * Fetches bulletins from dispatch on apecomm0, parses the XML reply into Bulletin objects and
 * shows them in a list. The read or deleted state of each bulletin lives in bulletinPrefs under
 * its normalised id, so it survives restarts and is shared with the main screen's count. The reply
 * handler parses on the thread that calls it and swaps the list on the main thread. The row
 * buttons change the stored state and rebind the row through the adapter.
 */
package fi.dallatra.helsinki.limo.driver;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;


import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.databinding.ActivityBulletinsBinding;
import fi.dallatra.helsinki.limo.driver.databinding.BulletinBinding;
import fi.dallatra.helsinki.limo.driver.util.ApeAndroid;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The bulletins dispatch sends (Bulletins/Bulletin with id, date, title, text). Their state is kept
 * in AppGlobals.bulletinPrefs by id, as the main screen counts them: 0 (absent) unread, READ after
 * the driver has hidden it, DELETED after deleting, which leaves it out of the list.
 */
public class BulletinsActivity extends BaseActivity {
    /**
     * Stored values; a missing key reads as 0, meaning unread.
     */
    private static final int READ = 1;
    private static final int DELETED = 2;

    static class Bulletin {
        String id, date, title, text;
    }

    private final Logger log = Logger.getLogger("BulletinsActivity");
    private final List<Bulletin> bulletins = new ArrayList<>();
    private ArrayAdapter<Bulletin> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBulletinsBinding binding = ActivityBulletinsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarMain.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            setToolbarInfo();
        }

        // Resource 0 is never inflated because getView builds every row itself; a recycled
        // convertView is re-bound instead of being inflated again.
        adapter = new ArrayAdapter<Bulletin>(this, 0, bulletins) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                BulletinBinding row = convertView == null
                        ? BulletinBinding.inflate(getLayoutInflater(), parent, false)
                        : BulletinBinding.bind(convertView);
                bindRow(row, getItem(position));
                return row.getRoot();
            }
        };
        binding.bulletinsListview.setAdapter(adapter);

        // The handler is installed before getStatusBulletins, so the reply finds it.
        AppGlobals.Comm.get("apecomm0").setBulletinsHandler(new IApeCommHandler() {
            @Override
            public void handleBulletins(String bulletinsXML) {
                final List<Bulletin> list = parse(bulletinsXML);
                runOnUiThread(() -> {
                    bulletins.clear();
                    bulletins.addAll(list);
                    adapter.notifyDataSetChanged();
                    // An empty list also results when the XML fails to parse or every bulletin was
                    // deleted, so the same dialog covers all these cases.
                    if (list.isEmpty()) ApeAndroid.showDialogOk(getString(R.string.bulletins), "Ei tiedotteita", BulletinsActivity.this);
                });
            }
        });
        try {
            AppGlobals.Comm.get("apecomm0").getStatusBulletins();
        } catch (ApeCommException e) {
            log.error("getStatusBulletins", e);
            ApeAndroid.showDialogOk(getString(R.string.error_title), "Ei yhteyttä keskukseen", this);
        }
    }

    private List<Bulletin> parse(String xml) {
        List<Bulletin> list = new ArrayList<>();
        try {
            Document d = AppGlobals.AFS.readXmlDocument(xml);
            // getElementsByTagName searches all descendants, so Bulletin elements are found at any
            // depth.
            NodeList nodes = d.getElementsByTagName("Bulletin");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element e = (Element) nodes.item(i);
                Bulletin b = new Bulletin();
                b.id = child(e, "id");
                // Same key as the main screen's unread count: the id as a plain integer.
                try { b.id = String.valueOf(Integer.parseInt(b.id)); } catch (NumberFormatException ignored) { }
                b.date = child(e, "date");
                b.title = child(e, "title");
                b.text = child(e, "text");
                // Deleted bulletins are dropped at every fetch, so deletion lasts even though
                // dispatch keeps sending them.
                if (state(b) != DELETED) list.add(b);
            }
        } catch (Exception e) {
            log.error("bulletins XML", e);
        }
        return list;
    }

    private static String child(Element e, String tag) {
        NodeList n = e.getElementsByTagName(tag);
        // A missing child gives "", so a bulletin without text or date still shows.
        return n.getLength() > 0 ? n.item(0).getTextContent().trim() : "";
    }

    private static int state(Bulletin b) {
        return AppGlobals.bulletinPrefs.getInt(b.id, 0);
    }

    private static void setState(Bulletin b, int state) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so the next state() call sees the new value.
        AppGlobals.bulletinPrefs.edit().putInt(b.id, state).apply();
    }

    /** Unread bulletins show in bold with their text; hiding one marks it read and folds its text. */
    private void bindRow(BulletinBinding row, final Bulletin b) {
        boolean read = state(b) == READ;
        row.bulletinsTime.setText(b.date);
        row.bulletinsMessage.setText(read ? b.title : b.title + "\n" + b.text);
        row.bulletinsMessage.setTypeface(null, read ? Typeface.NORMAL : Typeface.BOLD);
        row.bulletinsHide.setText(read ? "Näytä" : "Piilota");
        row.bulletinsHide.setOnClickListener(v -> {
            // Expanding a read bulletin changes only this row's views and not the stored state, so
            // the next rebind folds it again.
            if (state(b) == READ) {
                row.bulletinsMessage.setText(b.title + "\n" + b.text);
                row.bulletinsHide.setText("Piilota");
            } else {
                // Stores READ, then rebinds: title only, normal typeface and the show label.
                setState(b, READ);
                adapter.notifyDataSetChanged();
            }
        });
        row.bulletinsDelete.setOnClickListener(v -> {
            // Removes the bulletin from both the stored state and the list, so it disappears now
            // and at every later fetch.
            setState(b, DELETED);
            bulletins.remove(b);
            adapter.notifyDataSetChanged();
        });
    }
}
