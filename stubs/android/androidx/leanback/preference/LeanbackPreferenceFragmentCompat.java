/*
 * Stand-in for androidx.leanback:leanback-preference, which no registry here serves: a plain
 * PreferenceFragmentCompat under the leanback name. Written for this project, not the library's
 * code; the leanback decor (title, vertical grid) is left out.
 */
package androidx.leanback.preference;

import androidx.preference.PreferenceFragmentCompat;

public abstract class LeanbackPreferenceFragmentCompat extends PreferenceFragmentCompat {
}
