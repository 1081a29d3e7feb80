/*
 * Alert dialog with one message and a close button. The message travels in the fragment arguments,
 * so a recreated dialog still shows it.
 */
package ru.oblavia.android.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ru.oblavia.android.R;

/**
 * Simple alert with one message and a close button.
 */
public class MessageDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    public static MessageDialogFragment newInstance(String message) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        // Arguments, unlike constructor fields, are restored when the system recreates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without newInstance. The close
        // button only dismisses.
        return new AlertDialog.Builder(requireContext(), R.style.alertDialog)
                .setMessage(requireArguments().getString(ARG_MESSAGE))
                .setPositiveButton(R.string.close, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
