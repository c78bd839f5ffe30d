/*
 * Shows the raw contents of scanned NFC tags for testing. While the screen is resumed, foreground
 * dispatch routes every tag discovery back to this same activity as a new intent, and onNewIntent
 * hands it to showTag. showTag writes the tag ID in hex, its technology list and the text of each
 * NDEF record into nfcText. The launching intent is checked the same way, so a tag that started
 * the activity is shown too. Dispatch is turned on in onResume and off in onPause, matching the
 * foreground period that Android requires.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import fi.dallatra.helsinki.limo.driver.databinding.ActivityNfctestBinding;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * NFC test (login screen menu): while this screen is in front, every tag read is shown in nfcText
 * (tag id, technologies and the NDEF records it carries).
 */
public class NFCTestActivity extends AppCompatActivity {
    private ActivityNfctestBinding binding;
    private NfcAdapter nfcAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNfctestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null)
            binding.nfcText.setText("NFC ei ole käytettävissä tässä laitteessa");
        else if (!nfcAdapter.isEnabled())
            binding.nfcText.setText("NFC on pois päältä, kytke se asetuksista");
        else
            binding.nfcText.setText("Tuo NFC-tunniste laitteen taakse");
        showTag(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // SINGLE_TOP delivers the dispatched intent to onNewIntent of this instance instead of
            // stacking a new copy of the screen.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_MUTABLE lets the system add the tag extras when it sends the intent; the null
            // filters and tech lists catch every tag type.
            PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
            nfcAdapter.enableForegroundDispatch(this, pi, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showTag(intent);
    }

    private void showTag(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Intents without a tag, such as an ordinary launch, leave the status text set in onCreate
        // unchanged.
        if (tag == null) return;
        StringBuilder sb = new StringBuilder();
        sb.append("ID: ").append(toHex(tag.getId())).append('\n');
        sb.append("Tekniikat: ").append(Arrays.toString(tag.getTechList())).append('\n');
        Parcelable[] msgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (msgs != null) {
            for (Parcelable p : msgs) {
                for (NdefRecord r : ((NdefMessage) p).getRecords()) {
                    sb.append("NDEF: ").append(recordText(r)).append('\n');
                }
            }
        }
        binding.nfcText.setText(sb.toString());
    }

    /** Text records (NFC Forum RTD_TEXT) without their language prefix; other payloads as UTF-8. */
    private static String recordText(NdefRecord r) {
        byte[] p = r.getPayload();
        if (r.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(r.getType(), NdefRecord.RTD_TEXT) && p.length > 0) {
            // The first byte of a text record holds the language-code length in its low six bits
            // and the encoding in bit 7. The text starts after that code, e.g. status byte 0x02
            // followed by "en" gives UTF-8 text from index 3.
            int langLen = p[0] & 0x3F;
            boolean utf16 = (p[0] & 0x80) != 0;
            return new String(p, 1 + langLen, p.length - 1 - langLen, utf16 ? StandardCharsets.UTF_16 : StandardCharsets.UTF_8);
        }
        // toUri covers URI and absolute-URI records; any other payload is decoded as plain UTF-8
        // bytes.
        if (r.toUri() != null) return r.toUri().toString();
        return new String(p, StandardCharsets.UTF_8);
    }

    private static String toHex(byte[] id) {
        StringBuilder sb = new StringBuilder();
        // Each byte becomes two uppercase hex digits, with negative bytes formatted as their
        // unsigned value, so bytes 0x04 0xA1 print as 04A1; a null ID gives an empty string.
        if (id != null) for (byte b : id) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
