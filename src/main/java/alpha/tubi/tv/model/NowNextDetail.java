/*
 * Wraps the single JSON object under the key "programmefulldetailsForapp" as a NowNextDetailModel;
 * the getter returns null when that key is absent.
 */
package alpha.tubi.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NowNextDetail {
    @Expose
    @SerializedName("programmefulldetailsForapp")
    private NowNextDetailModel nowNextDetailModel;

    public NowNextDetailModel getNowNextDetailModel() {
        return nowNextDetailModel;
    }

    public void setNowNextDetailModel(NowNextDetailModel nowNextDetailModel) {
        this.nowNextDetailModel = nowNextDetailModel;
    }
}
