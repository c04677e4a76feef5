package app.shared.lib.base.ui.list.common;

import app.shared.lib.base.ui.BaseActivity;

/**
 * A BaseActivity that shows a list screen from its layout.
 */
public abstract class BaseListActivity extends BaseActivity {
    public BaseListActivity(int layoutId) {
        super(layoutId);
    }
}
