/*
 * Gson model of the scratch card list: flag plus the scratche array, where each element decodes
 * into the nested ScratchItem. The @Expose marks take effect only when the Gson instance is built
 * with excludeFieldsWithoutExposeAnnotation; without that setting every field is read anyway.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScratchListResponse {

  @SerializedName("flag")
  @Expose
  public boolean flag;
  /**
   * Stays null when the key is missing, so callers of getScratches must handle null as well as an
   * empty list.
   */
  @SerializedName("scratche")
  @Expose
  public List<ScratchItem> scratches = null;

  public void setFlag(boolean flag) {
    this.flag = flag;
  }

  public boolean isFlag() {
    return flag;
  }

  public List<ScratchItem> getScratches() {
    return scratches;
  }

  public void setScratches(List<ScratchItem> scratches) {
    this.scratches = scratches;
  }

  /**
   * Static, so Gson can create it without an enclosing ScratchListResponse.
   */
  public static class ScratchItem {

    @SerializedName("scratche_id")
    @Expose
    public String scratcheId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("advertise")
    @Expose
    public String advertise;

    /**
     * Integer, not int: a missing or null coin is null here, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("coin")
    @Expose
    public Integer coin;

    @SerializedName("show_ads")
    @Expose
    public String showAds;

    @SerializedName("note")
    @Expose
    public String note;

    public String getAdvertise() {
      return advertise;
    }

    public  Integer getCoin() {
      return coin;
    }

    public String getNote() {
      return note;
    }

    public void setShowAds(String showAds) {
      this.showAds = showAds;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getTitle() {
      return title;
    }

    public void setAdvertise(String advertise) {
      this.advertise = advertise;
    }

    public void setNote(String note) {
      this.note = note;
    }

    public void setScratcheId(String scratcheId) {
      this.scratcheId = scratcheId;
    }

    public String getScratcheId() {
      return scratcheId;
    }

    public String getShowAds() {
      return showAds;
    }

    public void setCoin(Integer coin) {
      this.coin = coin;
    }
  }
}
