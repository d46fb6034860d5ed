/*
 * Holds the Context and data set list given to the constructor as final public fields for later
 * readers.
 */
package data;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import callback.ChartCallback;

import dataset.ChartDataSet;

public class DataHolder {

    public final Context context;
    public final List<ChartDataSet> dataSets;

    public DataHolder(@RecentlyNonNull Context context,
                      @RecentlyNonNull List<ChartDataSet> dataSets,
                      @RecentlyNonNull Bundle data, ChartCallback callback) {
        this.context = context;
        // The list reference is kept as given, so later changes the caller makes to that list show
        // through here.
        this.dataSets = dataSets;
    }
}
