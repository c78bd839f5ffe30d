package fi.dallatra.helsinki.limo.driver.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import fi.dallatra.helsinki.limo.driver.R;
import fi.dallatra.helsinki.limo.driver.databinding.ShowDialogBinding;

import java.util.List;

/** Common dialogs. Call on the main thread with an activity context. */
public class ApeAndroid {

    public static void showDialogOk(String title, String message, Context ctx) {
        showDialogOk(title, message, ctx, null);
    }

    public static void showDialogOk(int titleRes, int messageRes, Context ctx) {
        showDialogOk(ctx.getString(titleRes), ctx.getString(messageRes), ctx, null);
    }

    /** A notice with an OK button; onOk (if given) runs when OK is pressed, and then back does not close it. */
    public static void showDialogOk(String title, String message, Context ctx, final DialogInterface.OnClickListener onOk) {
        ShowDialogBinding binding = ShowDialogBinding.inflate(LayoutInflater.from(ctx));
        binding.showDialogOkTitle.setText(title);
        binding.showDialogOkMessage.setText(message);
        final AlertDialog dialog = new AlertDialog.Builder(ctx).setView(binding.getRoot())
                .setCancelable(onOk == null).create();
        binding.showDialogOkOkButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (onOk != null) onOk.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });
        dialog.show();
    }

    /** A yes/no question; onYes runs when yes is pressed, no only closes it. */
    public static void showDialog2Input(String title, String message, Context ctx, DialogInterface.OnClickListener onYes) {
        new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes_button, onYes)
                .setNegativeButton(R.string.no_button, null)
                .show();
    }

    /** A list to pick one item from; onPick gets the index of the item. */
    public static void showDialogList(int titleRes, List<String> items, Context ctx, DialogInterface.OnClickListener onPick) {
        new AlertDialog.Builder(ctx)
                .setTitle(titleRes)
                .setItems(items.toArray(new String[0]), onPick)
                .show();
    }
}
