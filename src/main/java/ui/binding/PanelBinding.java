/*
 * Holds typed references to the child views of one inflated layout rooted at a NestedScrollView,
 * so callers reach those views without repeated lookups. Both inflate overloads create the layout
 * from R.layout.c3 and hand its root to bind. bind finds each child by id and builds the binding
 * only when all of them are present, passing them to the constructor. Once built, the binding does
 * not change: every view field is final and set only in the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;

import com.chat.ai.message.bot.smart.R;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot without knowing
 * the concrete type.
 */
public final class PanelBinding implements ViewBinding {
    /**
     * Top of the layout; bind casts the view it is given to NestedScrollView, so a root of any
     * other type throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Stores the views as given without checking them or looking anything up; bind is the path
     * that makes sure each argument came from the same view tree.
     */
    public PanelBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout frameTop,
            @NonNull FrameLayout frameBottom, @NonNull TextView headerText,
            @NonNull TextView bodyText, @NonNull TextView footerText,
            @NonNull TextView captionText, @NonNull ImageView actionIcon,
            @NonNull ImageView iconStart, @NonNull ImageView iconMid,
            @NonNull ImageView iconEnd, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour,
            @NonNull LinearLayout listRow, @NonNull View divider,
            @NonNull RecyclerView recyclerList, @NonNull RelativeLayout rowContainer,
            @NonNull TextView timeText, @NonNull FrameLayout badgeFrame,
            @NonNull TextView statusText, @NonNull LinearLayout statusRow,
            @NonNull ProgressBar loadingBar, @NonNull TextView subtitleText,
            @NonNull TextView titleText, @NonNull TextView detailOne, @NonNull TextView detailTwo,
            @NonNull TextView detailThree, @NonNull TextView detailFour,
            @NonNull ProgressBar progressBar, @NonNull ConstraintLayout contentLayout) {
        // Assignments mirror the parameter list one to one, and since the fields are final this is
        // the only place they are set.
        this.rootView = rootView;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.actionIcon = actionIcon;
        this.iconStart = iconStart;
        this.iconMid = iconMid;
        this.iconEnd = iconEnd;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.listRow = listRow;
        this.divider = divider;
        this.recyclerList = recyclerList;
        this.rowContainer = rowContainer;
        this.timeText = timeText;
        this.badgeFrame = badgeFrame;
        this.statusText = statusText;
        this.statusRow = statusRow;
        this.loadingBar = loadingBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView the binding was built with, never a fresh lookup.
        return rootView;
    }

    @NonNull public final FrameLayout frameTop;

    @NonNull public final FrameLayout frameBottom;

    @NonNull public final TextView headerText;

    @NonNull public final TextView bodyText;

    @NonNull public final TextView footerText;

    @NonNull public final TextView captionText;

    @NonNull public final ImageView actionIcon;

    @NonNull public final ImageView iconStart;

    @NonNull public final ImageView iconMid;

    @NonNull public final ImageView iconEnd;

    @NonNull public final TextView labelOne;

    @NonNull public final TextView labelTwo;

    @NonNull public final TextView labelThree;

    @NonNull public final TextView labelFour;

    @NonNull public final LinearLayout listRow;

    /**
     * Typed as plain View because bind assigns the result of findViewById without a cast, so a
     * view of any class under R.id.line is accepted.
     */
    @NonNull public final View divider;

    /**
     * bind only locates this RecyclerView; adapter and layout manager are left to callers.
     */
    @NonNull public final RecyclerView recyclerList;

    @NonNull public final RelativeLayout rowContainer;

    @NonNull public final TextView timeText;

    @NonNull public final FrameLayout badgeFrame;

    @NonNull public final TextView statusText;

    @NonNull public final LinearLayout statusRow;

    /**
     * Two ProgressBar views are kept: loadingBar from R.id.uk and progressBar from R.id.a0v.
     */
    @NonNull public final ProgressBar loadingBar;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView titleText;

    @NonNull public final TextView detailOne;

    @NonNull public final TextView detailTwo;

    @NonNull public final TextView detailThree;

    @NonNull public final TextView detailFour;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root tag's layout attributes are not
        // resolved against a container and the caller must add the root wherever it goes.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root itself when asked, so bind
     * receives the layout root; inflate with attachToRoot true would return the parent instead.
     */
    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.c3, parent, false);
        if (attachToParent) {
            // attachToParent true calls addView on parent directly, so it needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all the ids; findViewById searches the view itself and all
     * its descendants, so the children may sit at any depth.
     */
    @NonNull
    public static PanelBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing ends in an exception naming its id.
        int id;
        // Each failed lookup breaks out to the error code after the block, so reaching the return
        // inside means all lookups succeeded.
        missingId: {
            id = R.id.e8;
            // The cast does not check that the view is of this type beforehand; a view of another
            // class under this id throws ClassCastException instead of taking the missing-id path.
            FrameLayout frameTop = (FrameLayout) rootView.findViewById(id);
            if (frameTop == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several ids are absent only the first one in
            // this order is reported.
            id = R.id.h8;
            FrameLayout frameBottom = (FrameLayout) rootView.findViewById(id);
            if (frameBottom == null) {
                break missingId;
            }

            // id is overwritten before each search, so at a break it holds exactly the id that
            // just came back null.
            id = R.id.ic;
            TextView headerText = (TextView) rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.id;
            TextView bodyText = (TextView) rootView.findViewById(id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.ie;
            TextView footerText = (TextView) rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // captionText is taken from R.id.text, so the field names here do not follow the id
            // names.
            id = R.id.text;
            TextView captionText = (TextView) rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.ig;
            ImageView actionIcon = (ImageView) rootView.findViewById(id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.ih;
            ImageView iconStart = (ImageView) rootView.findViewById(id);
            if (iconStart == null) {
                break missingId;
            }

            id = R.id.ii;
            ImageView iconMid = (ImageView) rootView.findViewById(id);
            if (iconMid == null) {
                break missingId;
            }

            id = R.id.ij;
            ImageView iconEnd = (ImageView) rootView.findViewById(id);
            if (iconEnd == null) {
                break missingId;
            }

            id = R.id.ik;
            TextView labelOne = (TextView) rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.il;
            TextView labelTwo = (TextView) rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.im;
            TextView labelThree = (TextView) rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.in;
            TextView labelFour = (TextView) rootView.findViewById(id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.ka;
            LinearLayout listRow = (LinearLayout) rootView.findViewById(id);
            if (listRow == null) {
                break missingId;
            }

            id = R.id.line;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Cast to RecyclerView; a plain view under R.id.py fails the cast rather than
            // returning null.
            id = R.id.py;
            RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.tw;
            RelativeLayout rowContainer = (RelativeLayout) rootView.findViewById(id);
            if (rowContainer == null) {
                break missingId;
            }

            id = R.id.tx;
            TextView timeText = (TextView) rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.ty;
            FrameLayout badgeFrame = (FrameLayout) rootView.findViewById(id);
            if (badgeFrame == null) {
                break missingId;
            }

            id = R.id.uf;
            TextView statusText = (TextView) rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.ug;
            LinearLayout statusRow = (LinearLayout) rootView.findViewById(id);
            if (statusRow == null) {
                break missingId;
            }

            id = R.id.uk;
            ProgressBar loadingBar = (ProgressBar) rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.va;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.yg;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.yh;
            TextView detailOne = (TextView) rootView.findViewById(id);
            if (detailOne == null) {
                break missingId;
            }

            id = R.id.yi;
            TextView detailTwo = (TextView) rootView.findViewById(id);
            if (detailTwo == null) {
                break missingId;
            }

            // The field detailThree takes the view under R.id.title, while titleText comes from
            // R.id.yg.
            id = R.id.title;
            TextView detailThree = (TextView) rootView.findViewById(id);
            if (detailThree == null) {
                break missingId;
            }

            id = R.id.a0u;
            TextView detailFour = (TextView) rootView.findViewById(id);
            if (detailFour == null) {
                break missingId;
            }

            id = R.id.a0v;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // Last lookup; when it succeeds, control falls through to the return.
            id = R.id.a1n;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a wrong root type
            // together with a missing child reports the missing id first.
            return new PanelBinding((NestedScrollView) rootView, frameTop, frameBottom, headerText,
                    bodyText, footerText, captionText, actionIcon, iconStart, iconMid, iconEnd,
                    labelOne, labelTwo, labelThree, labelFour, listRow, divider, recyclerList,
                    rowContainer, timeText, badgeFrame, statusText, statusRow, loadingBar,
                    subtitleText, titleText, detailOne, detailTwo, detailThree, detailFour,
                    progressBar, contentLayout);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from Decryptor.decrypt with the resource name appended, thrown
        // as NullPointerException.
        throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
    }
}
