/*
 * Holds typed references to the views of layout a3, so callers use fields instead of repeated
 * findViewById. inflate builds the layout and hands its root to bind. bind looks up six child ids
 * in a fixed order and throws a NullPointerException naming the first one missing. AboutActivity
 * reads versionText and backButton.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;

import com.chat.ai.message.bot.smart.R;

public final class AboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutText;
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView versionText;

    /**
     * Parameters come in bind's lookup order: db is aboutText, e8 backButton, iw appNameText, q4
     * iconView and a1a versionText. Four are TextViews, so swapping two of them still compiles.
     */
    public AboutBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TextView db,
                            @NonNull FrameLayout e8,
                            @NonNull TextView iw,
                            @NonNull ImageView q4,
                            @NonNull TextView title,
                            @NonNull TextView a1a) {
        this.rootView = rootView;
        this.aboutText = db;
        this.backButton = e8;
        this.appNameText = iw;
        this.iconView = q4;
        this.title = title;
        this.versionText = a1a;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, which is what
        // bind needs. Attaching is done by hand afterwards.
        View view = inflater.inflate(R.layout.a3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with that view's id still held in id, so the constructor is
        // skipped.
        missingId: {
        id = R.id.db;
        TextView db = (TextView)rootView.findViewById(id);
        if (db == null) {
            break missingId;
        }

        id = R.id.e8;
        FrameLayout e8 = (FrameLayout)rootView.findViewById(id);
        if (e8 == null) {
            break missingId;
        }

        id = R.id.iw;
        TextView iw = (TextView)rootView.findViewById(id);
        if (iw == null) {
            break missingId;
        }

        id = R.id.q4;
        ImageView q4 = (ImageView)rootView.findViewById(id);
        if (q4 == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = (TextView)rootView.findViewById(id);
        if (title == null) {
            break missingId;
        }

        id = R.id.a1a;
        TextView a1a = (TextView)rootView.findViewById(id);
        if (a1a == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new AboutBinding((ConstraintLayout)rootView, db, e8, iw, q4, title, a1a);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to
        // Decryptor.decrypt's result to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
