package androidx.lifecycle.viewmodel.savedstate;

public final class R {
  private R() {}

  public static final class id {
    public static final int view_tree_saved_state_registry_owner = androidx.savedstate.ktx.R.id.view_tree_saved_state_registry_owner;

    public static final int view_tree_view_model_store_owner = androidx.lifecycle.viewmodel.ktx.R.id.view_tree_view_model_store_owner;

    private id() {}
  }
}
