package fi.dallatra.helsinki.limo.driver.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fi.dallatra.helsinki.limo.driver.AppGlobals;
import fi.dallatra.helsinki.limo.driver.comm.ApeComm;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommException;
import fi.dallatra.helsinki.limo.driver.comm.ApeCommProtocol;
import fi.dallatra.helsinki.limo.driver.comm.IApeCommHandler;
import fi.dallatra.helsinki.limo.driver.databinding.FragmentMailboxBinding;
import fi.dallatra.helsinki.limo.driver.databinding.FragmentPhonebookBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The two tabs of MailboxActivity: the inbox (the expandable message list of AppGlobals.Mailbox)
 * and sending (the phone book dispatch sends, one "shortUserId;name" a line, to pick recipients).
 */
public class MailboxTabsPagerAdapter extends FragmentPagerAdapter {
	private static final String[] TITLES = {"Saapuneet", "Viestin l\u00e4hetys"};
	private final boolean autoExpandNewest;

	/** context: the caller's; the tabs use their own activity once shown. */
	public MailboxTabsPagerAdapter(FragmentManager fm, boolean autoExpandNewest, Context context) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.autoExpandNewest = autoExpandNewest;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			Fragment f = new InboxFragment();
			Bundle args = new Bundle();
			args.putBoolean("autoExpandNewest", autoExpandNewest);
			f.setArguments(args);
			return f;
		}
		return new PhonebookFragment();
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}

	/** Received messages; with autoExpandNewest the newest one is opened (and so marked read). */
	public static class InboxFragment extends Fragment {
		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			FragmentMailboxBinding b = FragmentMailboxBinding.inflate(inflater, container, false);
			if (AppGlobals.Mailbox != null) {
				b.activityMailboxMessagelist.setAdapter(AppGlobals.Mailbox);
				if (getArguments() != null && getArguments().getBoolean("autoExpandNewest") && AppGlobals.Mailbox.getGroupCount() > 0)
					b.activityMailboxMessagelist.expandGroup(0);
			}
			return b.getRoot();
		}
	}

	/** Phone book: search, tick recipients, write and send (as a message or as a chat line). */
	public static class PhonebookFragment extends Fragment {
		private static final String APECHAT = "{APECHAT}";
		private final Logger log = Logger.getLogger("PhonebookFragment");
		private final List<String[]> all = new ArrayList<>();
		private final List<String[]> shown = new ArrayList<>();
		private final Set<String> selected = new LinkedHashSet<>();
		private FragmentPhonebookBinding b;
		private ArrayAdapter<String> adapter;

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			b = FragmentPhonebookBinding.inflate(inflater, container, false);
			adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
			b.phonebookListview.setAdapter(adapter);
			b.phonebookListview.setChoiceMode(android.widget.ListView.CHOICE_MODE_MULTIPLE);
			b.phonebookListview.setOnItemClickListener((parent, view, position, id) -> {
				String uid = shown.get(position)[0];
				if (b.phonebookListview.isItemChecked(position)) selected.add(uid);
				else selected.remove(uid);
			});
			b.phonebookSearchfield.addTextChangedListener(new android.text.TextWatcher() {
				public void beforeTextChanged(CharSequence s, int st, int c, int a) { }
				public void onTextChanged(CharSequence s, int st, int bf, int c) { refresh(); }
				public void afterTextChanged(android.text.Editable s) { }
			});
			b.phonebookSendButton.setOnClickListener(v -> send(false));
			b.phonebookSendchatButton.setOnClickListener(v -> send(true));

			ApeComm comm = AppGlobals.Comm.get("apecomm0");
			comm.setHandler(ApeCommProtocol.PHONEBOOK, new IApeCommHandler() {
				@Override
				public void handlePhoneBook(String phoneBook) {
					FragmentActivity a = getActivity();
					if (a != null) a.runOnUiThread(() -> load(phoneBook));
				}
			});
			try {
				comm.getPhoneBook();
			} catch (ApeCommException e) {
				log.error("getPhoneBook", e);
				Toast.makeText(requireContext(), "Puhelinluetteloa ei saatu: ei yhteyttä", Toast.LENGTH_LONG).show();
			}
			return b.getRoot();
		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			ApeComm comm = AppGlobals.Comm.get("apecomm0");
			if (comm != null) comm.setHandler(ApeCommProtocol.PHONEBOOK, null);
			b = null;
		}

		private void load(String phoneBook) {
			all.clear();
			for (String line : phoneBook.split("\n")) {
				String[] p = line.split(";", 2);
				if (p.length == 2 && !p[0].trim().isEmpty()) all.add(new String[]{p[0].trim(), p[1].trim()});
			}
			refresh();
		}

		private void refresh() {
			if (b == null) return;
			String q = b.phonebookSearchfield.getText().toString().trim().toLowerCase(Locale.getDefault());
			shown.clear();
			adapter.clear();
			for (String[] e : all) {
				if (q.isEmpty() || e[1].toLowerCase(Locale.getDefault()).contains(q) || e[0].contains(q)) {
					shown.add(e);
					adapter.add(e[1] + " (" + e[0] + ")");
				}
			}
			for (int i = 0; i < shown.size(); i++) b.phonebookListview.setItemChecked(i, selected.contains(shown.get(i)[0]));
		}

		private void send(boolean chat) {
			String text = b.phonebookEdittext.getText().toString().trim();
			if (selected.isEmpty() || text.isEmpty()) {
				Toast.makeText(requireContext(), "Valitse vastaanottaja ja kirjoita viesti", Toast.LENGTH_SHORT).show();
				return;
			}
			ApeComm comm = AppGlobals.Comm.get("apecomm0");
			// Our own id too, so that the sent message shows in the inbox (stored as read).
			List<String> to = new ArrayList<>(selected);
			String me = String.valueOf(comm.getSessionInfo().ShortUserId);
			if (!to.contains(me)) to.add(me);
			try {
				comm.sendMulticastMsg(to.toArray(new String[0]), chat ? APECHAT + text : text);
				b.phonebookEdittext.setText("");
				ApeUtil.hideKeyboard(requireContext(), b.phonebookEdittext);
				Toast.makeText(requireContext(), "Viesti lähetetty", Toast.LENGTH_SHORT).show();
			} catch (ApeCommException e) {
				log.error("sendMulticastMsg", e);
				Toast.makeText(requireContext(), "Viestin lähetys epäonnistui", Toast.LENGTH_LONG).show();
			}
		}
	}
}
