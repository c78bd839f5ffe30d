/*
 * Dialog that asks for the car's registration number and PIN, pre-filled from newInstance's
 * arguments. On confirm it trims both values, uppercases the registration and rejects an empty one
 * with a field error, then passes both to the listener and closes.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fi.dallatra.helsinki.limo.driver.databinding.FragmentCarRegPinBinding;

/**
 * Dialog that asks the car's registration number and car PIN (login screen). The listener gets
 * both when the driver confirms; an empty registration number is not accepted.
 */
public class CarRegPinFragment extends DialogFragment {

    public interface Listener {
        void onCarRegPin(String carReg, String carPIN);
    }

    private static final String ARG_REG = "reg";
    private static final String ARG_PIN = "pin";

    private Listener listener;

    /**
     * Values go into the fragment arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static CarRegPinFragment newInstance(String reg, String pin) {
        CarRegPinFragment f = new CarRegPinFragment();
        Bundle args = new Bundle();
        args.putString(ARG_REG, reg);
        args.putString(ARG_PIN, pin);
        f.setArguments(args);
        return f;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentCarRegPinBinding b = FragmentCarRegPinBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            b.fragCarRegPinReg.setText(getArguments().getString(ARG_REG, ""));
            b.fragCarRegPinPIN.setText(getArguments().getString(ARG_PIN, ""));
        }
        b.checkCarReg.setOnClickListener(v -> {
            // Uppercased with the default locale; the PIN may be empty and is passed on anyway.
            String reg = String.valueOf(b.fragCarRegPinReg.getText()).trim().toUpperCase();
            String pin = String.valueOf(b.fragCarRegPinPIN.getText()).trim();
            if (reg.isEmpty()) {
                b.fragCarRegPinReg.setError("Anna rekisterinumero");
                return;
            }
            // Without a listener, confirming only closes the dialog.
            if (listener != null) listener.onCarRegPin(reg, pin);
            dismiss();
        });
        b.cancelCarRegCheck.setOnClickListener(v -> dismiss());
        return b.getRoot();
    }
}
