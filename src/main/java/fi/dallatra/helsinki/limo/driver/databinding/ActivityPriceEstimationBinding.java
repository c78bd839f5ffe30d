/*
 * Holds typed references to the views of the activity_price_estimation layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by its R.id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The private
 * constructor runs only after every lookup has succeeded. getRoot returns the same root view,
 * which is what gets placed on screen.
 */
package fi.dallatra.helsinki.limo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.dallatra.helsinki.limo.driver.R;

/**
 * The only way to get an instance is through bind, directly or by way of inflate. Every public
 * field is therefore filled with a view that was actually present in the tree, and nothing is
 * reassigned afterwards because all fields are final.
 */
public final class ActivityPriceEstimationBinding implements ViewBinding {
  /**
   * This is the same object as rootOrderView; bind passes the root view into both constructor
   * parameters, cast to ConstraintLayout each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field keeps the class given in its declaration. If the layout puts a view of
   * a different class under the matching id, bind fails with ClassCastException before any
   * instance is built.
   */
  @NonNull
  public final ConstraintLayout AddAddressAndPrice;

  @NonNull
  public final ConstraintLayout AddAddressAndPriceContainer;

  @NonNull
  public final ConstraintLayout AddAddressAndPriceContainerDuration;

  @NonNull
  public final ConstraintLayout AddAddressAndPriceContainerEndAddress;

  @NonNull
  public final ConstraintLayout AddAddressAndPriceContainerPickupAddress;

  @NonNull
  public final ConstraintLayout AddAddressAndPriceContainerPrice;

  @NonNull
  public final ConstraintLayout AddAddressAndPriceContainerTime;

  @NonNull
  public final MaterialTextView DurationKM;

  @NonNull
  public final MaterialTextView DurationKMText;

  @NonNull
  public final MaterialTextView DurationTime;

  @NonNull
  public final MaterialTextView DurationTimeText;

  @NonNull
  public final MaterialTextView PriceEstimateText;

  @NonNull
  public final MaterialTextView PriceTitle;

  @NonNull
  public final ConstraintLayout PricelistContainer;

  @NonNull
  public final MaterialTextView PricelistSelect;

  @NonNull
  public final MaterialTextView SearchEndAddressTitle;

  @NonNull
  public final MaterialTextView StartAddressTitleAddAddressScreen;

  @NonNull
  public final MaterialTextView StartAddressTitleAddAddressScreenText;

  @NonNull
  public final ConstraintLayout VehicleTypeContainer;

  @NonNull
  public final MaterialTextView VehicleTypeSelect;

  @NonNull
  public final Button addStopOverButton;

  @NonNull
  public final ConstraintLayout boxElementContainer;

  @NonNull
  public final MaterialButton calculateEstimateButton;

  @NonNull
  public final MaterialButton cancelEstimateButton;

  @NonNull
  public final TextView destinationTextView;

  @NonNull
  public final ProgressBar estimateProgress;

  @NonNull
  public final ScrollView estimationScrollview;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final Spinner pricelistSpinner;

  @NonNull
  public final ConstraintLayout rootOrderView;

  @NonNull
  public final MaterialButton startDriveByEstimateButton;

  @NonNull
  public final Spinner vehicletypeSpinner;

  /**
   * The constructor only stores its arguments and checks nothing. The non-null guarantee comes
   * entirely from bind, which calls it with the arguments in declaration order.
   */
  private ActivityPriceEstimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AddAddressAndPrice,
      @NonNull ConstraintLayout AddAddressAndPriceContainer,
      @NonNull ConstraintLayout AddAddressAndPriceContainerDuration,
      @NonNull ConstraintLayout AddAddressAndPriceContainerEndAddress,
      @NonNull ConstraintLayout AddAddressAndPriceContainerPickupAddress,
      @NonNull ConstraintLayout AddAddressAndPriceContainerPrice,
      @NonNull ConstraintLayout AddAddressAndPriceContainerTime,
      @NonNull MaterialTextView DurationKM, @NonNull MaterialTextView DurationKMText,
      @NonNull MaterialTextView DurationTime, @NonNull MaterialTextView DurationTimeText,
      @NonNull MaterialTextView PriceEstimateText, @NonNull MaterialTextView PriceTitle,
      @NonNull ConstraintLayout PricelistContainer, @NonNull MaterialTextView PricelistSelect,
      @NonNull MaterialTextView SearchEndAddressTitle,
      @NonNull MaterialTextView StartAddressTitleAddAddressScreen,
      @NonNull MaterialTextView StartAddressTitleAddAddressScreenText,
      @NonNull ConstraintLayout VehicleTypeContainer, @NonNull MaterialTextView VehicleTypeSelect,
      @NonNull Button addStopOverButton, @NonNull ConstraintLayout boxElementContainer,
      @NonNull MaterialButton calculateEstimateButton, @NonNull MaterialButton cancelEstimateButton,
      @NonNull TextView destinationTextView, @NonNull ProgressBar estimateProgress,
      @NonNull ScrollView estimationScrollview, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15, @NonNull Guideline guideline62,
      @NonNull Guideline guideline63, @NonNull ImageView imageView5, @NonNull Spinner pricelistSpinner,
      @NonNull ConstraintLayout rootOrderView, @NonNull MaterialButton startDriveByEstimateButton,
      @NonNull Spinner vehicletypeSpinner) {
    this.rootView = rootView;
    this.AddAddressAndPrice = AddAddressAndPrice;
    this.AddAddressAndPriceContainer = AddAddressAndPriceContainer;
    this.AddAddressAndPriceContainerDuration = AddAddressAndPriceContainerDuration;
    this.AddAddressAndPriceContainerEndAddress = AddAddressAndPriceContainerEndAddress;
    this.AddAddressAndPriceContainerPickupAddress = AddAddressAndPriceContainerPickupAddress;
    this.AddAddressAndPriceContainerPrice = AddAddressAndPriceContainerPrice;
    this.AddAddressAndPriceContainerTime = AddAddressAndPriceContainerTime;
    this.DurationKM = DurationKM;
    this.DurationKMText = DurationKMText;
    this.DurationTime = DurationTime;
    this.DurationTimeText = DurationTimeText;
    this.PriceEstimateText = PriceEstimateText;
    this.PriceTitle = PriceTitle;
    this.PricelistContainer = PricelistContainer;
    this.PricelistSelect = PricelistSelect;
    this.SearchEndAddressTitle = SearchEndAddressTitle;
    this.StartAddressTitleAddAddressScreen = StartAddressTitleAddAddressScreen;
    this.StartAddressTitleAddAddressScreenText = StartAddressTitleAddAddressScreenText;
    this.VehicleTypeContainer = VehicleTypeContainer;
    this.VehicleTypeSelect = VehicleTypeSelect;
    this.addStopOverButton = addStopOverButton;
    this.boxElementContainer = boxElementContainer;
    this.calculateEstimateButton = calculateEstimateButton;
    this.cancelEstimateButton = cancelEstimateButton;
    this.destinationTextView = destinationTextView;
    this.estimateProgress = estimateProgress;
    this.estimationScrollview = estimationScrollview;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline62 = guideline62;
    this.guideline63 = guideline63;
    this.imageView5 = imageView5;
    this.pricelistSpinner = pricelistSpinner;
    this.rootOrderView = rootOrderView;
    this.startDriveByEstimateButton = startDriveByEstimateButton;
    this.vehicletypeSpinner = vehicletypeSpinner;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout, so callers can pass it to
   * setContentView or add it to a container without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root then gets no layout
   * parameters derived from a parent, which suits a root that is handed straight to an activity as
   * its content view.
   */
  @NonNull
  public static ActivityPriceEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the result to parent, then binds it. Attaching is done by
   * hand rather than by the inflater, so that the inflated layout's own root, not parent, is what
   * reaches bind.
   */
  @NonNull
  public static ActivityPriceEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root layout
    // parameters suited to parent, without attaching it yet. If attachToRoot were true, the
    // inflater would return parent instead of the layout root, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_price_estimation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws. The one-argument
    // inflate always passes false, so it never reaches this branch.
    if (attachToParent) {
      // The root is added before bind runs. If a required view is missing, the root is already
      // attached to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView contains every view this class exposes and builds the binding from them.
   * Callers can use it on a view that was inflated elsewhere, as long as its root is a
   * ConstraintLayout with all required descendants.
   */
  @NonNull
  public static ActivityPriceEstimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup. Each break jumps past the
    // return to the error code below, and reaching the end of the block without a break means all
    // views were found.
    missingId: {
      // id is set before each lookup rather than alongside the found view. After a break it
      // therefore still holds the id that failed, which is the only thing the error message needs.
      id = R.id.AddAddressAndPrice;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match exists. The result is assigned to the declared type, so a match of
      // another class throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout AddAddressAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (AddAddressAndPrice == null) {
        break missingId;
      }

      id = R.id.AddAddressAndPriceContainer;
      ConstraintLayout AddAddressAndPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (AddAddressAndPriceContainer == null) {
        break missingId;
      }

      id = R.id.AddAddressAndPriceContainerDuration;
      ConstraintLayout AddAddressAndPriceContainerDuration = ViewBindings.findChildViewById(rootView, id);
      if (AddAddressAndPriceContainerDuration == null) {
        break missingId;
      }

      id = R.id.AddAddressAndPriceContainerEndAddress;
      ConstraintLayout AddAddressAndPriceContainerEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (AddAddressAndPriceContainerEndAddress == null) {
        break missingId;
      }

      id = R.id.AddAddressAndPriceContainerPickupAddress;
      ConstraintLayout AddAddressAndPriceContainerPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (AddAddressAndPriceContainerPickupAddress == null) {
        break missingId;
      }

      id = R.id.AddAddressAndPriceContainerPrice;
      ConstraintLayout AddAddressAndPriceContainerPrice = ViewBindings.findChildViewById(rootView, id);
      if (AddAddressAndPriceContainerPrice == null) {
        break missingId;
      }

      id = R.id.AddAddressAndPriceContainerTime;
      ConstraintLayout AddAddressAndPriceContainerTime = ViewBindings.findChildViewById(rootView, id);
      if (AddAddressAndPriceContainerTime == null) {
        break missingId;
      }

      id = R.id.DurationKM;
      MaterialTextView DurationKM = ViewBindings.findChildViewById(rootView, id);
      if (DurationKM == null) {
        break missingId;
      }

      id = R.id.DurationKMText;
      MaterialTextView DurationKMText = ViewBindings.findChildViewById(rootView, id);
      if (DurationKMText == null) {
        break missingId;
      }

      id = R.id.DurationTime;
      MaterialTextView DurationTime = ViewBindings.findChildViewById(rootView, id);
      if (DurationTime == null) {
        break missingId;
      }

      id = R.id.DurationTimeText;
      MaterialTextView DurationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (DurationTimeText == null) {
        break missingId;
      }

      id = R.id.PriceEstimateText;
      MaterialTextView PriceEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (PriceEstimateText == null) {
        break missingId;
      }

      id = R.id.PriceTitle;
      MaterialTextView PriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (PriceTitle == null) {
        break missingId;
      }

      id = R.id.PricelistContainer;
      ConstraintLayout PricelistContainer = ViewBindings.findChildViewById(rootView, id);
      if (PricelistContainer == null) {
        break missingId;
      }

      id = R.id.PricelistSelect;
      MaterialTextView PricelistSelect = ViewBindings.findChildViewById(rootView, id);
      if (PricelistSelect == null) {
        break missingId;
      }

      id = R.id.SearchEndAddressTitle;
      MaterialTextView SearchEndAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (SearchEndAddressTitle == null) {
        break missingId;
      }

      id = R.id.StartAddressTitleAddAddressScreen;
      MaterialTextView StartAddressTitleAddAddressScreen = ViewBindings.findChildViewById(rootView, id);
      if (StartAddressTitleAddAddressScreen == null) {
        break missingId;
      }

      id = R.id.StartAddressTitleAddAddressScreenText;
      MaterialTextView StartAddressTitleAddAddressScreenText = ViewBindings.findChildViewById(rootView, id);
      if (StartAddressTitleAddAddressScreenText == null) {
        break missingId;
      }

      id = R.id.VehicleTypeContainer;
      ConstraintLayout VehicleTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (VehicleTypeContainer == null) {
        break missingId;
      }

      id = R.id.VehicleTypeSelect;
      MaterialTextView VehicleTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (VehicleTypeSelect == null) {
        break missingId;
      }

      id = R.id.addStopOverButton;
      Button addStopOverButton = ViewBindings.findChildViewById(rootView, id);
      if (addStopOverButton == null) {
        break missingId;
      }

      id = R.id.boxElementContainer;
      ConstraintLayout boxElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxElementContainer == null) {
        break missingId;
      }

      id = R.id.calculateEstimateButton;
      MaterialButton calculateEstimateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateEstimateButton == null) {
        break missingId;
      }

      id = R.id.cancelEstimateButton;
      MaterialButton cancelEstimateButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelEstimateButton == null) {
        break missingId;
      }

      // Here the resource id is destination_textView while the field is destinationTextView. The
      // same split shows up for pricelist_spinner and vehicletype_spinner, so search for the R.id
      // spelling when matching fields to the layout.
      id = R.id.destination_textView;
      TextView destinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTextView == null) {
        break missingId;
      }

      id = R.id.estimateProgress;
      ProgressBar estimateProgress = ViewBindings.findChildViewById(rootView, id);
      if (estimateProgress == null) {
        break missingId;
      }

      id = R.id.estimationScrollview;
      ScrollView estimationScrollview = ViewBindings.findChildViewById(rootView, id);
      if (estimationScrollview == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline62;
      Guideline guideline62 = ViewBindings.findChildViewById(rootView, id);
      if (guideline62 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.pricelist_spinner;
      Spinner pricelistSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pricelistSpinner == null) {
        break missingId;
      }

      // rootOrderView is the root itself, cast rather than looked up, because the lookups cover
      // only descendants. This view can never take the missing-id path, but a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootOrderView = (ConstraintLayout) rootView;

      id = R.id.startDriveByEstimateButton;
      MaterialButton startDriveByEstimateButton = ViewBindings.findChildViewById(rootView, id);
      if (startDriveByEstimateButton == null) {
        break missingId;
      }

      id = R.id.vehicletype_spinner;
      Spinner vehicletypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicletypeSpinner == null) {
        break missingId;
      }

      // This is reached only when none of the lookups above broke out. The argument order must
      // match the constructor parameters exactly, since several neighbours share a type and a swap
      // would still compile.
      return new ActivityPriceEstimationBinding((ConstraintLayout) rootView, AddAddressAndPrice,
          AddAddressAndPriceContainer, AddAddressAndPriceContainerDuration,
          AddAddressAndPriceContainerEndAddress, AddAddressAndPriceContainerPickupAddress,
          AddAddressAndPriceContainerPrice, AddAddressAndPriceContainerTime, DurationKM,
          DurationKMText, DurationTime, DurationTimeText, PriceEstimateText, PriceTitle,
          PricelistContainer, PricelistSelect, SearchEndAddressTitle,
          StartAddressTitleAddAddressScreen, StartAddressTitleAddAddressScreenText,
          VehicleTypeContainer, VehicleTypeSelect, addStopOverButton, boxElementContainer,
          calculateEstimateButton, cancelEstimateButton, destinationTextView, estimateProgress,
          estimationScrollview, guideline13, guideline14, guideline15, guideline62, guideline63,
          imageView5, pricelistSpinner, rootOrderView, startDriveByEstimateButton, vehicletypeSpinner);
    }
    // This is reached only through a break, so id holds the first lookup that returned null, and
    // nothing after it was checked. For example, if guideline13 is found and guideline14 is
    // absent, the message names guideline14 in full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not a custom
    // exception. Callers that catch it cannot tell it apart from other null dereferences by type
    // alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
