/*
 * Holds typed references to the fragment_phonebook layout: a RelativeLayout root with a ListView,
 * two EditTexts and two Buttons. inflate builds the view tree and calls bind, and bind alone can
 * wrap a tree that already exists. bind finds all five children before it builds the binding, so
 * each field is non-null. Any absent child ends in an exception that names it.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class FragmentPhonebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText phonebookEdittext;

  @NonNull
  public final ListView phonebookListview;

  @NonNull
  public final EditText phonebookSearchfield;

  @NonNull
  public final Button phonebookSendButton;

  @NonNull
  public final Button phonebookSendchatButton;

  /**
   * Private, so instances come only from bind, with views it has already checked.
   */
  private FragmentPhonebookBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText phonebookEdittext, @NonNull ListView phonebookListview,
      @NonNull EditText phonebookSearchfield, @NonNull Button phonebookSendButton,
      @NonNull Button phonebookSendchatButton) {
    this.rootView = rootView;
    this.phonebookEdittext = phonebookEdittext;
    this.phonebookListview = phonebookListview;
    this.phonebookSearchfield = phonebookSearchfield;
    this.phonebookSendButton = phonebookSendButton;
    this.phonebookSendchatButton = phonebookSendchatButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. The root is added to it afterwards
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_phonebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonebookBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups go phonebook_edittext, phonebook_listview, phonebook_searchfield, then the two
    // Buttons. With the ListView absent, id stays R.id.phonebook_listview and the later three are
    // skipped.
    missingId: {
      id = R.id.phonebook_edittext;
      EditText phonebookEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phonebookEdittext == null) {
        break missingId;
      }

      id = R.id.phonebook_listview;
      ListView phonebookListview = ViewBindings.findChildViewById(rootView, id);
      if (phonebookListview == null) {
        break missingId;
      }

      id = R.id.phonebook_searchfield;
      EditText phonebookSearchfield = ViewBindings.findChildViewById(rootView, id);
      if (phonebookSearchfield == null) {
        break missingId;
      }

      id = R.id.phonebook_send_button;
      Button phonebookSendButton = ViewBindings.findChildViewById(rootView, id);
      if (phonebookSendButton == null) {
        break missingId;
      }

      id = R.id.phonebook_sendchat_button;
      Button phonebookSendchatButton = ViewBindings.findChildViewById(rootView, id);
      if (phonebookSendchatButton == null) {
        break missingId;
      }

      return new FragmentPhonebookBinding((RelativeLayout) rootView, phonebookEdittext,
          phonebookListview, phonebookSearchfield, phonebookSendButton, phonebookSendchatButton);
    }
    // getResourceName gives the id's full name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
