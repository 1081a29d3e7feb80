/*
 * Dialog whose texts and two buttons are set from its arguments. Each given title, message and
 * description is shown, and missing ones are hidden. "type" picks the button labels and actions.
 * Actions either dismiss, finish the host activity, open PremiumActivity, or tell the host
 * CameraCheckActivity which preview to set up. On dismissal the blur is cleared whenever the host
 * is MainActivity.
 */
package ru.oblavia.android.ui.dialogs.niceMessage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import ru.oblavia.android.databinding.DialogNiceMessageBinding;
import ru.oblavia.android.ui.cameraCheck.CameraCheckActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.premium.PremiumActivity;

/**
 * Message dialog of the app. Arguments: "type" (what the buttons do), and the texts "title",
 * "message", "description" (each shown only when given); "barcode" for "barcode_not_found".
 */
public class NiceMessageDialog extends DialogFragment {

    private DialogNiceMessageBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar above the custom layout; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogNiceMessageBinding.inflate(inflater, container, false);
        // Without arguments every text is hidden and type falls back to "alert", which the default
        // branch handles.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String type = args.getString("type", "alert");
        // May be null; only "barcode_not_found" uses it.
        String barcode = args.getString("barcode");

        setText(binding.textTitle, args.getString("title"));
        setText(binding.textMessage, args.getString("message"));
        setText(binding.textDescription, args.getString("description"));

        switch (type) {
            case "stop_scan":
                // Leaving the check closes the camera screen; "Нет" goes on with it.
                buttons("Да, прервать", "Нет");
                // Finishes the host, unlike "Нет", which only closes the dialog.
                binding.rlBtnOk.setOnClickListener(v -> finishActivity());
                binding.rlBtnCancel.setOnClickListener(v -> dismiss());
                break;
            case "barcode_not_found":
                // The product is unknown: the composition check goes on with this barcode.
                buttons("Сфотографировать состав", "Отмена");
                binding.rlBtnOk.setOnClickListener(v -> {
                    dismiss();
                    // Code 1 goes with the "Сфотографировать состав" button here and at the other
                    // branch, and only here carries the barcode. camera() throws if the host is
                    // not CameraCheckActivity.
                    camera().setupPreviewAccordingToCode(1, barcode);
                });
                // Cancel here ends the whole host screen, not just the dialog.
                binding.rlBtnCancel.setOnClickListener(v -> finishActivity());
                break;
            case "barcode_not_detected":
                buttons("Повторить съемку", "Сфотографировать состав");
                binding.rlBtnOk.setOnClickListener(v -> {
                    dismiss();
                    // Code 0 goes with the "Повторить съемку" button.
                    camera().setupPreviewAccordingToCode(0);
                });
                binding.rlBtnCancel.setOnClickListener(v -> {
                    dismiss();
                    camera().setupPreviewAccordingToCode(1);
                });
                break;
            case "activate_premium_default":
                buttons("Активировать", "Закрыть");
                binding.rlBtnOk.setOnClickListener(v -> {
                    dismiss();
                    // Started from the dialog's context after the dialog is dismissed.
                    startActivity(new Intent(requireContext(), PremiumActivity.class));
                });
                binding.rlBtnCancel.setOnClickListener(v -> dismiss());
                break;
            default:
                // One-button alert: the cancel row is hidden.
                buttons("Понятно", null);
                // An alert on a screen that cannot go on ("finish") closes that screen too.
                binding.rlBtnOk.setOnClickListener(v -> {
                    // Without a "finish" argument getBoolean gives false, so the button just
                    // dismisses.
                    if (args.getBoolean("finish")) finishActivity();
                    else dismiss();
                });
                break;
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The main screen blurs itself while a dialog is over it.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setVisibilityBlur(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private CameraCheckActivity camera() {
        return (CameraCheckActivity) requireActivity();
    }

    private void finishActivity() {
        // Read before dismiss. When the dialog is already detached it is null, and only the
        // dismiss happens.
        FragmentActivity activity = getActivity();
        dismiss();
        if (activity != null) {
            activity.finish();
        }
    }

    private void buttons(String ok, @Nullable String cancel) {
        binding.textBtn.setText(ok);
        // A null cancel label hides the whole cancel row, not just its text.
        if (cancel != null) {
            binding.textBtnCancel.setText(cancel);
        } else {
            binding.rlBtnCancel.setVisibility(View.GONE);
        }
    }

    private static void setText(TextView view, @Nullable String text) {
        // Null and "" both hide the view. A non-empty text does not make a hidden view visible
        // again.
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }
}
