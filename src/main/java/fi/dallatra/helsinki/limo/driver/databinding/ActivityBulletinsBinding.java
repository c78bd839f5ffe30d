/*
 * Binds the activity_bulletins layout: a bulletins ListView, a CardView, an image, a mailbox
 * anchor view and an included main toolbar wrapped in MainToolbarBinding. inflate creates the tree
 * and passes its root to bind, which checks the five ids in a fixed order and throws on the first
 * missing one. As a result, a constructed binding never holds a null field.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.dallatra.helsinki.limo.driver.R;

public final class ActivityBulletinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView bulletinsListview;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as a plain View, so any kind of view under mailbox_message_anchor is accepted.
   */
  @NonNull
  public final View mailboxMessageAnchor;

  @NonNull
  public final MainToolbarBinding toolbarMain;

  /**
   * Private; bind supplies every argument after its checks.
   */
  private ActivityBulletinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView bulletinsListview, @NonNull CardView cardView4,
      @NonNull ImageView imageView2, @NonNull View mailboxMessageAnchor,
      @NonNull MainToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.bulletinsListview = bulletinsListview;
    this.cardView4 = cardView4;
    this.imageView2 = imageView2;
    this.mailboxMessageAnchor = mailboxMessageAnchor;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulletinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves placing getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulletinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root; attaching with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bulletins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulletinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.bulletins_listview;
      ListView bulletinsListview = ViewBindings.findChildViewById(rootView, id);
      if (bulletinsListview == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mailbox_message_anchor;
      View mailboxMessageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mailboxMessageAnchor == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      MainToolbarBinding binding_toolbarMain = MainToolbarBinding.bind(toolbarMain);

      // The root is cast to ConstraintLayout here, which fails with ClassCastException if the
      // layout's top element is another type.
      return new ActivityBulletinsBinding((ConstraintLayout) rootView, bulletinsListview,
          cardView4, imageView2, mailboxMessageAnchor, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example a name ending in id/cardView4 if
    // the card is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
