package alpha.tubi.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The object under "programmefulldetailsForapp": one programme's full details.
 */
public class NowNextDetailModel {
    @Expose
    @SerializedName("programme")
    private Programme programme;

    public Programme getProgramme() {
        return programme;
    }
}
