// Stand-in for org.jaaksi.pickerview (not served here), written from the app's calls; one option of a
// picker column: its label, its value and its sub-options.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    CharSequence getCharSequence();

    List<? extends OptionDataSet> getSubs();

    String getValue();
}
