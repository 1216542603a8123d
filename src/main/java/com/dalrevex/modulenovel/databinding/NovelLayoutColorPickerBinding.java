/*
 * Binds a color picker layout whose RelativeLayout root holds a brightness gradient view, a color
 * gradient view and two text views. inflate builds the tree and hands its root to bind. bind
 * fetches the four children by id in a fixed order and returns a binding only if all of them are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontBrightnessGradientView;
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontColorGradientView;

import androidx.viewbinding.ViewBinding;

public final class NovelLayoutColorPickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field is typed as the module's own FontBrightnessGradientView, so a view of any other
     * class under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final FontBrightnessGradientView colorPickerBright;

    @NonNull
    public final FontColorGradientView colorPickerPanel;

    @NonNull
    public final TextView resetTv;

    @NonNull
    public final TextView titleTv;

    private NovelLayoutColorPickerBinding(@NonNull RelativeLayout rootView,
            @NonNull FontBrightnessGradientView colorPickerBright,
            @NonNull FontColorGradientView colorPickerPanel, @NonNull TextView resetTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.colorPickerBright = colorPickerBright;
        this.colorPickerPanel = colorPickerPanel;
        this.resetTv = resetTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelLayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Calling this with no parent leaves the root without container layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelLayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to resolve layout params. With attachToParent true, a null
        // parent makes the addView call below throw NullPointerException.
        View root = inflater.inflate(R.layout.novel_layout_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelLayoutColorPickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if reset_tv is missing, both gradient views were found, id is left as
        // R.id.reset_tv and the exception names it. title_tv is then never looked up.
        missingId: {
            id = R.id.color_picker_bright;
            FontBrightnessGradientView colorPickerBright = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerBright == null) {
                break missingId;
            }

            id = R.id.color_picker_panel;
            FontColorGradientView colorPickerPanel = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerPanel == null) {
                break missingId;
            }

            id = R.id.reset_tv;
            TextView resetTv = ViewBindings.findChildViewById(rootView, id);
            if (resetTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout. It is cast directly rather than searched
            // for, and a mismatch throws ClassCastException.
            return new NovelLayoutColorPickerBinding((RelativeLayout) rootView, colorPickerBright, colorPickerPanel,
                    resetTv, titleTv);
        }
        // getResourceName yields the package-qualified name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
