package U6;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ListAdapter;

/** Apollo's ListAdapter under its shrunk name. */
public class d_2 extends B5.h_2 {
    public d_2(Adapter adapter) {
        super(new ListAdapter(adapter));
    }
}
