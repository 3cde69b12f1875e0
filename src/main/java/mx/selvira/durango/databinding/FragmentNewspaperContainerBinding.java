/*
 * Binds the fragment_newspaper_container layout, rooted at a NestedScrollView, to four typed child
 * references: an ImageButton, a TextViewWithDrawableClickable, a ViewPager2 held in the field
 * list, and a ProgressBar. Inflation goes through inflate into bind. bind either returns a fully
 * populated holder or throws, naming the first absent id.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mx.selvira.durango.AppResources;
import mx.selvira.durango.presentation.ui.components.TextViewWithDrawableClickable;

public final class FragmentNewspaperContainerBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnDownloadIcon;

  @NonNull
  public final TextViewWithDrawableClickable dateBottomLabel;

  /**
   * Typed ViewPager2; bind casts the view with id list to that class, so another widget under that
   * id fails with ClassCastException.
   */
  @NonNull
  public final ViewPager2 list;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private; bind is the only caller and passes only views it has found and cast.
   */
  private FragmentNewspaperContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnDownloadIcon,
      @NonNull TextViewWithDrawableClickable dateBottomLabel, @NonNull ViewPager2 list,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnDownloadIcon = btnDownloadIcon;
    this.dateBottomLabel = dateBottomLabel;
    this.list = list;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewspaperContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentNewspaperContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root itself, which bind then casts to
    // NestedScrollView. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(AppResources.layout.fragment_newspaper_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewspaperContainerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order btnDownloadIcon, dateBottomLabel, list, pbLoading. That order
    // decides which id is named when more than one is absent.
    missingId: {
      id = AppResources.id.btnDownloadIcon;
      ImageButton btnDownloadIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadIcon == null) {
        break missingId;
      }

      id = AppResources.id.dateBottomLabel;
      TextViewWithDrawableClickable dateBottomLabel = (TextViewWithDrawableClickable) ViewBindings.findChildViewById(rootView, id);
      if (dateBottomLabel == null) {
        break missingId;
      }

      id = AppResources.id.list;
      ViewPager2 list = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root's cast to NestedScrollView happens only after all four lookups succeed.
      return new FragmentNewspaperContainerBinding((NestedScrollView) rootView, btnDownloadIcon,
          dateBottomLabel, list, pbLoading);
    }
    // id still holds the value from the lookup that returned null, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
