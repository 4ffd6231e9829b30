// Stand-in for androidx.viewbinding (not served by the registries here): the one interface that the
// hand-written binding classes in com.calbelia.english.databinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
