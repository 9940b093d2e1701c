/*
 * Gson model of the record returned by postScratchLog: owner id, coin, card id, two timestamps and
 * a numeric id, each with a plain getter and setter.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScratchLog {

  @SerializedName("user_id")
  @Expose
  public String userId;
  /**
   * A String here, although postScratchLog sends coin as an int form field; Gson keeps a JSON
   * number for this field as its text.
   */
  @SerializedName("coin")
  @Expose
  public String coin;
  @SerializedName("scratche_id")
  @Expose
  public String scratcheId;
  @SerializedName("updated_at")
  @Expose
  public String updatedAt;
  @SerializedName("created_at")
  @Expose
  public String createdAt;
  /**
   * Integer, so it stays null when the reply has no id.
   */
  @SerializedName("id")
  @Expose
  public Integer id;

  public String getCoin() {
    return coin;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setScratcheId(String scratcheId) {
    this.scratcheId = scratcheId;
  }

  public String getScratcheId() {
    return scratcheId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getUserId() {
    return userId;
  }

  public void setCoin(String coin) {
    this.coin = coin;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }


  public Integer getId() {
    return id;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setId(Integer id) {
    this.id = id;
  }
}
