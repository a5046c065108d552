/*
 * Holds the pagination data from the reply's meta_data object: current page, last page, page size
 * and total count. Gson maps it and callers use the accessors.
 */
package com.galnenor.memorizealquran.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MetaData {
    /**
     * Starts at page 1 with 10 per page. Gson calls the implicit no-argument constructor, so these
     * defaults remain when the JSON omits the keys, while last_page and total stay 0.
     */
    @SerializedName("current_page")
    private int current_page = 1;
    @SerializedName("last_page")
    private int last_page;
    @SerializedName("per_page")
    private int per_page = 10;
    @SerializedName("total")
    private int total;

    public final int getCurrent_page() {
        return this.current_page;
    }

    public final int getLast_page() {
        return this.last_page;
    }

    public final int getPer_page() {
        return this.per_page;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCurrent_page(int currentPage) {
        this.current_page = currentPage;
    }

    public final void setLast_page(int lastPage) {
        this.last_page = lastPage;
    }

    public final void setPer_page(int perPage) {
        this.per_page = perPage;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
