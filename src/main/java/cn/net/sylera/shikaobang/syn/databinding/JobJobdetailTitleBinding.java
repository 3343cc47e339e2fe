/*
 * Binds the title block layout, a LinearLayout root with ten required children: three numbered
 * note icons, a note LinearLayout, three numbered note texts, two type icons and a type label.
 * Both inflate paths build R.layout.job_jobdetail_title and end in bind. bind resolves the
 * children in declaration order: icons 1 to 3, then the note layout, texts 1 to 3, and the type
 * views. It then calls the constructor with all of them. The first lookup that returns null aborts
 * binding with a NullPointerException naming that id, so later ids are not checked.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobJobdetailTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuImageView blocksjsjobNoteicon1;

  @NonNull
  public final TikuImageView blocksjsjobNoteicon2;

  @NonNull
  public final TikuImageView blocksjsjobNoteicon3;

  /**
   * Typed as a plain LinearLayout, unlike the Tiku widgets around it, so the view with this id
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout blocksjsjobNotelinear;

  @NonNull
  public final TikuTextView blocksjsjobNotetext1;

  @NonNull
  public final TikuTextView blocksjsjobNotetext2;

  @NonNull
  public final TikuTextView blocksjsjobNotetext3;

  @NonNull
  public final TikuImageView blocksjsjobTypeicon;

  @NonNull
  public final TikuImageView blocksjsjobTypeicon2;

  @NonNull
  public final TikuTextView blocksjsjobTypelabel;

  /**
   * Takes the root plus ten children in the same order bind finds them. Callers that pass views
   * directly must keep this order: several parameters share a type, so a swap would still compile.
   */
  public JobJobdetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TikuImageView blocksjsjobNoteicon1, @NonNull TikuImageView blocksjsjobNoteicon2,
      @NonNull TikuImageView blocksjsjobNoteicon3, @NonNull LinearLayout blocksjsjobNotelinear,
      @NonNull TikuTextView blocksjsjobNotetext1, @NonNull TikuTextView blocksjsjobNotetext2,
      @NonNull TikuTextView blocksjsjobNotetext3, @NonNull TikuImageView blocksjsjobTypeicon,
      @NonNull TikuImageView blocksjsjobTypeicon2, @NonNull TikuTextView blocksjsjobTypelabel) {
    this.rootView = rootView;
    this.blocksjsjobNoteicon1 = blocksjsjobNoteicon1;
    this.blocksjsjobNoteicon2 = blocksjsjobNoteicon2;
    this.blocksjsjobNoteicon3 = blocksjsjobNoteicon3;
    this.blocksjsjobNotelinear = blocksjsjobNotelinear;
    this.blocksjsjobNotetext1 = blocksjsjobNotetext1;
    this.blocksjsjobNotetext2 = blocksjsjobNotetext2;
    this.blocksjsjobNotetext3 = blocksjsjobNotetext3;
    this.blocksjsjobTypeicon = blocksjsjobTypeicon;
    this.blocksjsjobTypeicon2 = blocksjsjobTypeicon2;
    this.blocksjsjobTypelabel = blocksjsjobTypelabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The returned root is detached and has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts to
    // LinearLayout. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.job_jobdetail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailTitleBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.blocksjsjob_noteicon1;
      // The lookup can match the root itself or any descendant, so if an id is reused deeper in
      // the tree, the first match found is the one used.
      TikuImageView blocksjsjobNoteicon1 = rootView.findViewById(id);
      if (blocksjsjobNoteicon1 == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_noteicon2;
      TikuImageView blocksjsjobNoteicon2 = rootView.findViewById(id);
      if (blocksjsjobNoteicon2 == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_noteicon3;
      TikuImageView blocksjsjobNoteicon3 = rootView.findViewById(id);
      if (blocksjsjobNoteicon3 == null) {
        break missingId;
      }

      // The note container is checked between the note icons and the note texts, so a missing
      // container is reported before any missing text.
      id = R.id.blocksjsjob_notelinear;
      LinearLayout blocksjsjobNotelinear = rootView.findViewById(id);
      if (blocksjsjobNotelinear == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_notetext1;
      TikuTextView blocksjsjobNotetext1 = rootView.findViewById(id);
      if (blocksjsjobNotetext1 == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_notetext2;
      TikuTextView blocksjsjobNotetext2 = rootView.findViewById(id);
      if (blocksjsjobNotetext2 == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_notetext3;
      TikuTextView blocksjsjobNotetext3 = rootView.findViewById(id);
      if (blocksjsjobNotetext3 == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_typeicon;
      TikuImageView blocksjsjobTypeicon = rootView.findViewById(id);
      if (blocksjsjobTypeicon == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_typeicon2;
      TikuImageView blocksjsjobTypeicon2 = rootView.findViewById(id);
      if (blocksjsjobTypeicon2 == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_typelabel;
      TikuTextView blocksjsjobTypelabel = rootView.findViewById(id);
      if (blocksjsjobTypelabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. If the root is not a LinearLayout, the
      // cast throws ClassCastException.
      return new JobJobdetailTitleBinding((LinearLayout) rootView, blocksjsjobNoteicon1,
          blocksjsjobNoteicon2, blocksjsjobNoteicon3, blocksjsjobNotelinear, blocksjsjobNotetext1,
          blocksjsjobNotetext2, blocksjsjobNotetext3, blocksjsjobTypeicon, blocksjsjobTypeicon2,
          blocksjsjobTypelabel);
    }
    // id still holds the value from the failed step. For example, if only blocksjsjob_typeicon2 is
    // absent, the eight earlier lookups pass and the message names typeicon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
