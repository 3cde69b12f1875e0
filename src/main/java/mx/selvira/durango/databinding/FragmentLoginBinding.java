/*
 * Binds the fragment_login layout, whose root is a NestedScrollView, to typed references for each
 * of its named child views. A caller can inflate the layout through either inflate overload, or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every view by id,
 * casts it to its declared type and hands the full set to the private constructor. The resulting
 * object is immutable and holds only the root plus the child references, so screen code reaches a
 * view through a field instead of repeating id lookups.
 */
package mx.selvira.durango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import mx.selvira.durango.AppResources;

public final class FragmentLoginBinding {
  /**
   * Private and exposed only through getRoot. It is the same View object bind received, narrowed
   * by a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView forgotPasswordLabel;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final MaterialTextView labelBranch;

  @NonNull
  public final ProgressBar loadingLogin;

  /**
   * Typed as plain View, so bind applies no cast to it and any widget class under this id is
   * accepted. The same holds for spacerBottomLogin.
   */
  @NonNull
  public final View loginDivider;

  @NonNull
  public final MaterialTextView notAccountLabel;

  @NonNull
  public final LinearLayout notAccountLabelContainer;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final TextInputEditText passwordTextInput;

  @NonNull
  public final MaterialCardView redView;

  @NonNull
  public final MaterialTextView registerHereLabel;

  @NonNull
  public final MaterialTextView serviceConditions;

  @NonNull
  public final Button signIn;

  @NonNull
  public final Button signInGoogle;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final View spacerBottomLogin;

  @NonNull
  public final TextInputLayout userTextField;

  @NonNull
  public final TextInputEditText userTextInput;

  /**
   * Private so instances come only from bind, which has already found and cast every argument. The
   * arguments are stored as given and, being final, are never replaced.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView forgotPasswordLabel, @NonNull LinearLayout formContainer,
      @NonNull MaterialTextView labelBranch, @NonNull ProgressBar loadingLogin,
      @NonNull View loginDivider, @NonNull MaterialTextView notAccountLabel,
      @NonNull LinearLayout notAccountLabelContainer, @NonNull TextInputLayout passwordTextField,
      @NonNull TextInputEditText passwordTextInput, @NonNull MaterialCardView redView,
      @NonNull MaterialTextView registerHereLabel, @NonNull MaterialTextView serviceConditions,
      @NonNull Button signIn, @NonNull Button signInGoogle, @NonNull LinearLayout socialContainer,
      @NonNull View spacerBottomLogin, @NonNull TextInputLayout userTextField,
      @NonNull TextInputEditText userTextInput) {
    this.rootView = rootView;
    this.forgotPasswordLabel = forgotPasswordLabel;
    this.formContainer = formContainer;
    this.labelBranch = labelBranch;
    this.loadingLogin = loadingLogin;
    this.loginDivider = loginDivider;
    this.notAccountLabel = notAccountLabel;
    this.notAccountLabelContainer = notAccountLabelContainer;
    this.passwordTextField = passwordTextField;
    this.passwordTextInput = passwordTextInput;
    this.redView = redView;
    this.registerHereLabel = registerHereLabel;
    this.serviceConditions = serviceConditions;
    this.signIn = signIn;
    this.signInGoogle = signInGoogle;
    this.socialContainer = socialContainer;
    this.spacerBottomLogin = spacerBottomLogin;
    this.userTextField = userTextField;
    this.userTextInput = userTextInput;
  }

  /**
   * Returns the layout root that bind received, typed as NestedScrollView because bind cast it so.
   * Every child field points at a view somewhere beneath it.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach. With no parent, no
   * container-generated LayoutParams are applied to the layout's root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the body then
   * calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to attach. That way it
    // returns the layout root itself; with attaching on, LayoutInflater returns the parent
    // instead, which bind could not cast to NestedScrollView. The parent, when given, still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(AppResources.layout.fragment_login, parent, false);
    // Attaching is done here by hand after inflation; addView without an index appends the root as
    // the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it holds a descendant for each expected id. A view
   * found with the wrong class fails its cast with ClassCastException rather than the
   * NullPointerException at the end.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // construction. Control only leaves the block through break or through the return inside it.
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null the value left here is
      // exactly the id reported. Lookups run in field order: if both forgotPasswordLabel and
      // signIn are absent, forgotPasswordLabel is the one named.
      id = AppResources.id.forgotPasswordLabel;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no match exists.
      MaterialTextView forgotPasswordLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLabel == null) {
        break missingId;
      }

      id = AppResources.id.formContainer;
      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = AppResources.id.labelBranch;
      MaterialTextView labelBranch = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBranch == null) {
        break missingId;
      }

      id = AppResources.id.loadingLogin;
      ProgressBar loadingLogin = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingLogin == null) {
        break missingId;
      }

      id = AppResources.id.loginDivider;
      View loginDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginDivider == null) {
        break missingId;
      }

      id = AppResources.id.notAccountLabel;
      MaterialTextView notAccountLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notAccountLabel == null) {
        break missingId;
      }

      id = AppResources.id.notAccountLabelContainer;
      LinearLayout notAccountLabelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notAccountLabelContainer == null) {
        break missingId;
      }

      id = AppResources.id.passwordTextField;
      TextInputLayout passwordTextField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = AppResources.id.passwordTextInput;
      TextInputEditText passwordTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = AppResources.id.redView;
      MaterialCardView redView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = AppResources.id.registerHereLabel;
      MaterialTextView registerHereLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (registerHereLabel == null) {
        break missingId;
      }

      id = AppResources.id.serviceConditions;
      MaterialTextView serviceConditions = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceConditions == null) {
        break missingId;
      }

      id = AppResources.id.signIn;
      Button signIn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = AppResources.id.signInGoogle;
      Button signInGoogle = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = AppResources.id.socialContainer;
      LinearLayout socialContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = AppResources.id.spacerBottomLogin;
      View spacerBottomLogin = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottomLogin == null) {
        break missingId;
      }

      id = AppResources.id.userTextField;
      TextInputLayout userTextField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userTextField == null) {
        break missingId;
      }

      id = AppResources.id.userTextInput;
      TextInputEditText userTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userTextInput == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root's own cast to NestedScrollView is
      // checked only here, so a root of another type passes all lookups and then throws
      // ClassCastException.
      return new FragmentLoginBinding((NestedScrollView) rootView, forgotPasswordLabel, formContainer,
          labelBranch, loadingLogin, loginDivider, notAccountLabel, notAccountLabelContainer,
          passwordTextField, passwordTextInput, redView, registerHereLabel, serviceConditions,
          signIn, signInGoogle, socialContainer, spacerBottomLogin, userTextField, userTextInput);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/entry
    // name. For example, if signIn was the first absent view, the message ends with the id entry
    // signIn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // overloads true; no partially filled binding is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
