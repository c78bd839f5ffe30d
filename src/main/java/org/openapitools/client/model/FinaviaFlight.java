/*
 * Holds one flight record as a plain data carrier that Gson fills from, and writes back to, JSON
 * objects whose keys come from the @SerializedName annotation on each field. All 48 fields start
 * as null and stay null when their key is absent from the JSON. The 47 string fields keep the text
 * as received without parsing, and flightType uses the nested two-constant enum. Callers read and
 * change the record only through the paired getters and setters, which do no checking. equals,
 * hashCode and toString each walk the same 48 fields in declaration order, so a new field has to
 * be added to all three to keep them consistent.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger annotations here and on each getter only describe the model for API documentation;
 * every description is empty, and none of them changes how Gson reads or writes the fields.
 */
@ApiModel(description = "")
public class FinaviaFlight implements Serializable {
    /**
     * Gson matches this key exactly and case-sensitively, so the annotation string, not the field
     * name, decides the JSON format. Renaming the field is harmless, but changing the string stops
     * existing JSON from filling it. A JSON string under this key becomes the enum constant with
     * the same name; for example "arrival" yields arrival.
     */
    @SerializedName("flightType")
    private FlightTypeEnum flightType = null;

    /**
     * The key h_apt keeps its underscore while the field drops it and capitalises the following
     * letter, so the Java spelling hApt and the getter getHApt differ from the JSON spelling.
     */
    @SerializedName("h_apt")
    private String hApt = null;

    /**
     * Held exactly as received; no trimming, format check or conversion happens anywhere in this
     * class, so an empty string and null are different values for equals and hashCode.
     */
    @SerializedName("fltnr")
    private String fltnr = null;

    /**
     * sdt and sdate are separate keys backed by separate fields, and nothing here links them, so
     * setting one never updates or checks the other.
     */
    @SerializedName("sdt")
    private String sdt = null;

    @SerializedName("sdate")
    private String sdate = null;

    @SerializedName("acreg")
    private String acreg = null;

    @SerializedName("actype")
    private String actype = null;

    /**
     * Independent of fltnr: the class never copies or compares one against the other, and either
     * can be null while the other is set.
     */
    @SerializedName("mfltnr")
    private String mfltnr = null;

    /**
     * cflight_1 through cflight_6 are six fixed slots rather than a list. Gson skips JSON keys
     * that match no annotation, so a value under any other numbered key would be dropped, and a
     * slot whose key is absent stays null.
     */
    @SerializedName("cflight_1")
    private String cflight1 = null;

    @SerializedName("cflight_2")
    private String cflight2 = null;

    @SerializedName("cflight_3")
    private String cflight3 = null;

    @SerializedName("cflight_4")
    private String cflight4 = null;

    @SerializedName("cflight_5")
    private String cflight5 = null;

    @SerializedName("cflight_6")
    private String cflight6 = null;

    /**
     * route_1 through route_4 are four fixed slots; the underscore before the digit exists only in
     * the JSON key, so route_2 fills route2.
     */
    @SerializedName("route_1")
    private String route1 = null;

    @SerializedName("route_2")
    private String route2 = null;

    @SerializedName("route_3")
    private String route3 = null;

    @SerializedName("route_4")
    private String route4 = null;

    /**
     * route_n_1 through route_n_4 form a group separate from route_1 through route_4; the two
     * groups share no storage and equals compares each slot on its own.
     */
    @SerializedName("route_n_1")
    private String routeN1 = null;

    @SerializedName("route_n_2")
    private String routeN2 = null;

    @SerializedName("route_n_3")
    private String routeN3 = null;

    @SerializedName("route_n_4")
    private String routeN4 = null;

    /**
     * Each underscore-separated part of the key becomes a capitalised segment of the field name,
     * which is how route_n_fi_3 maps to routeNFi3; these four slots are again independent of the
     * two route groups above.
     */
    @SerializedName("route_n_fi_1")
    private String routeNFi1 = null;

    @SerializedName("route_n_fi_2")
    private String routeNFi2 = null;

    @SerializedName("route_n_fi_3")
    private String routeNFi3 = null;

    @SerializedName("route_n_fi_4")
    private String routeNFi4 = null;

    /**
     * A single value with no numbered companions, unlike chkdsk_1 and chkdsk_2 that follow.
     */
    @SerializedName("chkarea")
    private String chkarea = null;

    /**
     * chkdsk_1 and chkdsk_2 are two fixed slots; either may be null independently of the other.
     */
    @SerializedName("chkdsk_1")
    private String chkdsk1 = null;

    @SerializedName("chkdsk_2")
    private String chkdsk2 = null;

    /**
     * calls_1 through calls_4 are four fixed slots filled only from their exact keys.
     */
    @SerializedName("calls_1")
    private String calls1 = null;

    @SerializedName("calls_2")
    private String calls2 = null;

    @SerializedName("calls_3")
    private String calls3 = null;

    @SerializedName("calls_4")
    private String calls4 = null;

    /**
     * park and park_prv map to two unrelated fields; setting one leaves the other unchanged.
     */
    @SerializedName("park")
    private String park = null;

    @SerializedName("park_prv")
    private String parkPrv = null;

    /**
     * gate and gate_prv, like the park pair, are stored separately with no logic tying them
     * together.
     */
    @SerializedName("gate")
    private String gate = null;

    @SerializedName("gate_prv")
    private String gatePrv = null;

    @SerializedName("prm")
    private String prm = null;

    /**
     * prt, prt_f and prt_s map to prt, prtF and prtS; the single letter after the underscore turns
     * upper case in the field name.
     */
    @SerializedName("prt")
    private String prt = null;

    @SerializedName("prt_f")
    private String prtF = null;

    @SerializedName("prt_s")
    private String prtS = null;

    /**
     * est_d, pest_d, act_d and ablk_d are kept as raw text, so equals and hashCode compare their
     * characters; two spellings that a caller might treat as the same value still count as
     * different.
     */
    @SerializedName("est_d")
    private String estD = null;

    @SerializedName("pest_d")
    private String pestD = null;

    @SerializedName("act_d")
    private String actD = null;

    @SerializedName("ablk_d")
    private String ablkD = null;

    /**
     * Stored and compared as given, with case significant.
     */
    @SerializedName("callsign")
    private String callsign = null;

    /**
     * The camelCase keys tdsOrderId and tdsOrderDuedate match the field names exactly, unlike the
     * underscore keys above.
     */
    @SerializedName("tdsOrderId")
    private String tdsOrderId = null;

    /**
     * Kept as text like every other field; nothing in this class parses or orders it.
     */
    @SerializedName("tdsOrderDuedate")
    private String tdsOrderDuedate = null;

    /**
     * Get flightType
     * @return flightType
     **/
    @ApiModelProperty(value = "")
    public FlightTypeEnum getFlightType() {
        // Returns null when the key was absent, and also when the JSON held a name that Gson could
        // not match to a constant, so callers must handle null besides the two constants.
        return flightType;
    }

    /**
     * No check is made; passing null clears the value, and equals then requires the other object's
     * flightType to be null as well.
     */
    public void setFlightType(FlightTypeEnum flightType) {
        this.flightType = flightType;
    }

    /**
     * Get hApt
     * @return hApt
     **/
    @ApiModelProperty(value = "")
    public String getHApt() {
        // Returns the same reference that was stored, with no copy or default substituted for
        // null.
        return hApt;
    }

    public void setHApt(String hApt) {
        // Stores the argument as given; a later call replaces it, and no other field changes.
        this.hApt = hApt;
    }

    /**
     * Get fltnr
     * @return fltnr
     **/
    @ApiModelProperty(value = "")
    public String getFltnr() {
        return fltnr;
    }

    public void setFltnr(String fltnr) {
        // Accepts any string, including null or empty, with no length or format limit.
        this.fltnr = fltnr;
    }

    /**
     * Get sdt
     * @return sdt
     **/
    @ApiModelProperty(value = "")
    public String getSdt() {
        return sdt;
    }

    public void setSdt(String sdt) {
        this.sdt = sdt;
    }

    /**
     * Get sdate
     * @return sdate
     **/
    @ApiModelProperty(value = "")
    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    /**
     * Get acreg
     * @return acreg
     **/
    @ApiModelProperty(value = "")
    public String getAcreg() {
        return acreg;
    }

    public void setAcreg(String acreg) {
        this.acreg = acreg;
    }

    /**
     * Get actype
     * @return actype
     **/
    @ApiModelProperty(value = "")
    public String getActype() {
        return actype;
    }

    public void setActype(String actype) {
        this.actype = actype;
    }

    /**
     * Get mfltnr
     * @return mfltnr
     **/
    @ApiModelProperty(value = "")
    public String getMfltnr() {
        return mfltnr;
    }

    public void setMfltnr(String mfltnr) {
        this.mfltnr = mfltnr;
    }

    /**
     * Get cflight1
     * @return cflight1
     **/
    @ApiModelProperty(value = "")
    public String getCflight1() {
        // Each numbered slot has its own getter; no method here reads the six slots together.
        return cflight1;
    }

    public void setCflight1(String cflight1) {
        this.cflight1 = cflight1;
    }

    /**
     * Get cflight2
     * @return cflight2
     **/
    @ApiModelProperty(value = "")
    public String getCflight2() {
        return cflight2;
    }

    public void setCflight2(String cflight2) {
        this.cflight2 = cflight2;
    }

    /**
     * Get cflight3
     * @return cflight3
     **/
    @ApiModelProperty(value = "")
    public String getCflight3() {
        return cflight3;
    }

    public void setCflight3(String cflight3) {
        this.cflight3 = cflight3;
    }

    /**
     * Get cflight4
     * @return cflight4
     **/
    @ApiModelProperty(value = "")
    public String getCflight4() {
        return cflight4;
    }

    public void setCflight4(String cflight4) {
        this.cflight4 = cflight4;
    }

    /**
     * Get cflight5
     * @return cflight5
     **/
    @ApiModelProperty(value = "")
    public String getCflight5() {
        return cflight5;
    }

    public void setCflight5(String cflight5) {
        this.cflight5 = cflight5;
    }

    /**
     * Get cflight6
     * @return cflight6
     **/
    @ApiModelProperty(value = "")
    public String getCflight6() {
        return cflight6;
    }

    public void setCflight6(String cflight6) {
        this.cflight6 = cflight6;
    }

    /**
     * Get route1
     * @return route1
     **/
    @ApiModelProperty(value = "")
    public String getRoute1() {
        // Returns only slot 1; empty slots in the middle of a group are not compacted.
        return route1;
    }

    public void setRoute1(String route1) {
        this.route1 = route1;
    }

    /**
     * Get route2
     * @return route2
     **/
    @ApiModelProperty(value = "")
    public String getRoute2() {
        return route2;
    }

    public void setRoute2(String route2) {
        this.route2 = route2;
    }

    /**
     * Get route3
     * @return route3
     **/
    @ApiModelProperty(value = "")
    public String getRoute3() {
        return route3;
    }

    public void setRoute3(String route3) {
        this.route3 = route3;
    }

    /**
     * Get route4
     * @return route4
     **/
    @ApiModelProperty(value = "")
    public String getRoute4() {
        return route4;
    }

    public void setRoute4(String route4) {
        this.route4 = route4;
    }

    /**
     * Get routeN1
     * @return routeN1
     **/
    @ApiModelProperty(value = "")
    public String getRouteN1() {
        return routeN1;
    }

    public void setRouteN1(String routeN1) {
        this.routeN1 = routeN1;
    }

    /**
     * Get routeN2
     * @return routeN2
     **/
    @ApiModelProperty(value = "")
    public String getRouteN2() {
        return routeN2;
    }

    public void setRouteN2(String routeN2) {
        this.routeN2 = routeN2;
    }

    /**
     * Get routeN3
     * @return routeN3
     **/
    @ApiModelProperty(value = "")
    public String getRouteN3() {
        return routeN3;
    }

    public void setRouteN3(String routeN3) {
        this.routeN3 = routeN3;
    }

    /**
     * Get routeN4
     * @return routeN4
     **/
    @ApiModelProperty(value = "")
    public String getRouteN4() {
        return routeN4;
    }

    public void setRouteN4(String routeN4) {
        this.routeN4 = routeN4;
    }

    /**
     * Get routeNFi1
     * @return routeNFi1
     **/
    @ApiModelProperty(value = "")
    public String getRouteNFi1() {
        // Returns the routeNFi1 slot only, independent of route1 and routeN1.
        return routeNFi1;
    }

    public void setRouteNFi1(String routeNFi1) {
        this.routeNFi1 = routeNFi1;
    }

    /**
     * Get routeNFi2
     * @return routeNFi2
     **/
    @ApiModelProperty(value = "")
    public String getRouteNFi2() {
        return routeNFi2;
    }

    public void setRouteNFi2(String routeNFi2) {
        this.routeNFi2 = routeNFi2;
    }

    /**
     * Get routeNFi3
     * @return routeNFi3
     **/
    @ApiModelProperty(value = "")
    public String getRouteNFi3() {
        return routeNFi3;
    }

    public void setRouteNFi3(String routeNFi3) {
        this.routeNFi3 = routeNFi3;
    }

    /**
     * Get routeNFi4
     * @return routeNFi4
     **/
    @ApiModelProperty(value = "")
    public String getRouteNFi4() {
        return routeNFi4;
    }

    public void setRouteNFi4(String routeNFi4) {
        this.routeNFi4 = routeNFi4;
    }

    /**
     * Get chkarea
     * @return chkarea
     **/
    @ApiModelProperty(value = "")
    public String getChkarea() {
        return chkarea;
    }

    public void setChkarea(String chkarea) {
        this.chkarea = chkarea;
    }

    /**
     * Get chkdsk1
     * @return chkdsk1
     **/
    @ApiModelProperty(value = "")
    public String getChkdsk1() {
        return chkdsk1;
    }

    public void setChkdsk1(String chkdsk1) {
        this.chkdsk1 = chkdsk1;
    }

    /**
     * Get chkdsk2
     * @return chkdsk2
     **/
    @ApiModelProperty(value = "")
    public String getChkdsk2() {
        return chkdsk2;
    }

    public void setChkdsk2(String chkdsk2) {
        this.chkdsk2 = chkdsk2;
    }

    /**
     * Get calls1
     * @return calls1
     **/
    @ApiModelProperty(value = "")
    public String getCalls1() {
        return calls1;
    }

    public void setCalls1(String calls1) {
        this.calls1 = calls1;
    }

    /**
     * Get calls2
     * @return calls2
     **/
    @ApiModelProperty(value = "")
    public String getCalls2() {
        return calls2;
    }

    public void setCalls2(String calls2) {
        this.calls2 = calls2;
    }

    /**
     * Get calls3
     * @return calls3
     **/
    @ApiModelProperty(value = "")
    public String getCalls3() {
        return calls3;
    }

    public void setCalls3(String calls3) {
        this.calls3 = calls3;
    }

    /**
     * Get calls4
     * @return calls4
     **/
    @ApiModelProperty(value = "")
    public String getCalls4() {
        return calls4;
    }

    public void setCalls4(String calls4) {
        this.calls4 = calls4;
    }

    /**
     * Get park
     * @return park
     **/
    @ApiModelProperty(value = "")
    public String getPark() {
        // Returns the current park value without consulting parkPrv.
        return park;
    }

    public void setPark(String park) {
        this.park = park;
    }

    /**
     * Get parkPrv
     * @return parkPrv
     **/
    @ApiModelProperty(value = "")
    public String getParkPrv() {
        return parkPrv;
    }

    public void setParkPrv(String parkPrv) {
        this.parkPrv = parkPrv;
    }

    /**
     * Get gate
     * @return gate
     **/
    @ApiModelProperty(value = "")
    public String getGate() {
        return gate;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    /**
     * Get gatePrv
     * @return gatePrv
     **/
    @ApiModelProperty(value = "")
    public String getGatePrv() {
        return gatePrv;
    }

    public void setGatePrv(String gatePrv) {
        // Stores gatePrv independently; nothing here moves the old gate value into it when setGate
        // is called.
        this.gatePrv = gatePrv;
    }

    /**
     * Get prm
     * @return prm
     **/
    @ApiModelProperty(value = "")
    public String getPrm() {
        return prm;
    }

    public void setPrm(String prm) {
        this.prm = prm;
    }

    /**
     * Get prt
     * @return prt
     **/
    @ApiModelProperty(value = "")
    public String getPrt() {
        return prt;
    }

    public void setPrt(String prt) {
        this.prt = prt;
    }

    /**
     * Get prtF
     * @return prtF
     **/
    @ApiModelProperty(value = "")
    public String getPrtF() {
        return prtF;
    }

    public void setPrtF(String prtF) {
        this.prtF = prtF;
    }

    /**
     * Get prtS
     * @return prtS
     **/
    @ApiModelProperty(value = "")
    public String getPrtS() {
        return prtS;
    }

    public void setPrtS(String prtS) {
        this.prtS = prtS;
    }

    /**
     * Get estD
     * @return estD
     **/
    @ApiModelProperty(value = "")
    public String getEstD() {
        // Returns the raw stored text; callers that need a time or number must parse it
        // themselves.
        return estD;
    }

    public void setEstD(String estD) {
        this.estD = estD;
    }

    /**
     * Get pestD
     * @return pestD
     **/
    @ApiModelProperty(value = "")
    public String getPestD() {
        return pestD;
    }

    public void setPestD(String pestD) {
        this.pestD = pestD;
    }

    /**
     * Get actD
     * @return actD
     **/
    @ApiModelProperty(value = "")
    public String getActD() {
        return actD;
    }

    public void setActD(String actD) {
        this.actD = actD;
    }

    /**
     * Get ablkD
     * @return ablkD
     **/
    @ApiModelProperty(value = "")
    public String getAblkD() {
        return ablkD;
    }

    public void setAblkD(String ablkD) {
        this.ablkD = ablkD;
    }

    /**
     * Get callsign
     * @return callsign
     **/
    @ApiModelProperty(value = "")
    public String getCallsign() {
        return callsign;
    }

    public void setCallsign(String callsign) {
        this.callsign = callsign;
    }

    /**
     * Get tdsOrderId
     * @return tdsOrderId
     **/
    @ApiModelProperty(value = "")
    public String getTdsOrderId() {
        return tdsOrderId;
    }

    public void setTdsOrderId(String tdsOrderId) {
        // Stores the value as given; equals compares it as text like every other field.
        this.tdsOrderId = tdsOrderId;
    }

    /**
     * Get tdsOrderDuedate
     * @return tdsOrderDuedate
     **/
    @ApiModelProperty(value = "")
    public String getTdsOrderDuedate() {
        return tdsOrderDuedate;
    }

    public void setTdsOrderDuedate(String tdsOrderDuedate) {
        // The last setter; tdsOrderDuedate is also the last term in equals, hashCode and toString.
        this.tdsOrderDuedate = tdsOrderDuedate;
    }


    /**
     * Two instances are equal only when their runtime classes are identical and every one of the
     * 48 fields matches, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut, so x.equals(x) returns true without walking the fields.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance never equals a plain
        // FinaviaFlight, which keeps equals symmetric; a null argument returns false here.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // This cast cannot fail because the class check above has already passed.
        FinaviaFlight finaviaFlight = (FinaviaFlight) o;
        // Each term takes the null branch or calls equals on the non-null side, and && stops at
        // the first mismatch, so earlier fields are checked first. flightType compares enum
        // constants, which equals does by identity; the rest use String content equality, so "A"
        // and "a" differ.
        return (this.flightType == null ? finaviaFlight.flightType == null : this.flightType.equals(finaviaFlight.flightType)) &&
                (this.hApt == null ? finaviaFlight.hApt == null : this.hApt.equals(finaviaFlight.hApt)) &&
                (this.fltnr == null ? finaviaFlight.fltnr == null : this.fltnr.equals(finaviaFlight.fltnr)) &&
                (this.sdt == null ? finaviaFlight.sdt == null : this.sdt.equals(finaviaFlight.sdt)) &&
                (this.sdate == null ? finaviaFlight.sdate == null : this.sdate.equals(finaviaFlight.sdate)) &&
                (this.acreg == null ? finaviaFlight.acreg == null : this.acreg.equals(finaviaFlight.acreg)) &&
                (this.actype == null ? finaviaFlight.actype == null : this.actype.equals(finaviaFlight.actype)) &&
                (this.mfltnr == null ? finaviaFlight.mfltnr == null : this.mfltnr.equals(finaviaFlight.mfltnr)) &&
                (this.cflight1 == null ? finaviaFlight.cflight1 == null : this.cflight1.equals(finaviaFlight.cflight1)) &&
                (this.cflight2 == null ? finaviaFlight.cflight2 == null : this.cflight2.equals(finaviaFlight.cflight2)) &&
                (this.cflight3 == null ? finaviaFlight.cflight3 == null : this.cflight3.equals(finaviaFlight.cflight3)) &&
                (this.cflight4 == null ? finaviaFlight.cflight4 == null : this.cflight4.equals(finaviaFlight.cflight4)) &&
                (this.cflight5 == null ? finaviaFlight.cflight5 == null : this.cflight5.equals(finaviaFlight.cflight5)) &&
                (this.cflight6 == null ? finaviaFlight.cflight6 == null : this.cflight6.equals(finaviaFlight.cflight6)) &&
                (this.route1 == null ? finaviaFlight.route1 == null : this.route1.equals(finaviaFlight.route1)) &&
                (this.route2 == null ? finaviaFlight.route2 == null : this.route2.equals(finaviaFlight.route2)) &&
                (this.route3 == null ? finaviaFlight.route3 == null : this.route3.equals(finaviaFlight.route3)) &&
                (this.route4 == null ? finaviaFlight.route4 == null : this.route4.equals(finaviaFlight.route4)) &&
                (this.routeN1 == null ? finaviaFlight.routeN1 == null : this.routeN1.equals(finaviaFlight.routeN1)) &&
                (this.routeN2 == null ? finaviaFlight.routeN2 == null : this.routeN2.equals(finaviaFlight.routeN2)) &&
                (this.routeN3 == null ? finaviaFlight.routeN3 == null : this.routeN3.equals(finaviaFlight.routeN3)) &&
                (this.routeN4 == null ? finaviaFlight.routeN4 == null : this.routeN4.equals(finaviaFlight.routeN4)) &&
                (this.routeNFi1 == null ? finaviaFlight.routeNFi1 == null : this.routeNFi1.equals(finaviaFlight.routeNFi1)) &&
                (this.routeNFi2 == null ? finaviaFlight.routeNFi2 == null : this.routeNFi2.equals(finaviaFlight.routeNFi2)) &&
                (this.routeNFi3 == null ? finaviaFlight.routeNFi3 == null : this.routeNFi3.equals(finaviaFlight.routeNFi3)) &&
                (this.routeNFi4 == null ? finaviaFlight.routeNFi4 == null : this.routeNFi4.equals(finaviaFlight.routeNFi4)) &&
                (this.chkarea == null ? finaviaFlight.chkarea == null : this.chkarea.equals(finaviaFlight.chkarea)) &&
                (this.chkdsk1 == null ? finaviaFlight.chkdsk1 == null : this.chkdsk1.equals(finaviaFlight.chkdsk1)) &&
                (this.chkdsk2 == null ? finaviaFlight.chkdsk2 == null : this.chkdsk2.equals(finaviaFlight.chkdsk2)) &&
                (this.calls1 == null ? finaviaFlight.calls1 == null : this.calls1.equals(finaviaFlight.calls1)) &&
                (this.calls2 == null ? finaviaFlight.calls2 == null : this.calls2.equals(finaviaFlight.calls2)) &&
                (this.calls3 == null ? finaviaFlight.calls3 == null : this.calls3.equals(finaviaFlight.calls3)) &&
                (this.calls4 == null ? finaviaFlight.calls4 == null : this.calls4.equals(finaviaFlight.calls4)) &&
                (this.park == null ? finaviaFlight.park == null : this.park.equals(finaviaFlight.park)) &&
                (this.parkPrv == null ? finaviaFlight.parkPrv == null : this.parkPrv.equals(finaviaFlight.parkPrv)) &&
                (this.gate == null ? finaviaFlight.gate == null : this.gate.equals(finaviaFlight.gate)) &&
                (this.gatePrv == null ? finaviaFlight.gatePrv == null : this.gatePrv.equals(finaviaFlight.gatePrv)) &&
                (this.prm == null ? finaviaFlight.prm == null : this.prm.equals(finaviaFlight.prm)) &&
                (this.prt == null ? finaviaFlight.prt == null : this.prt.equals(finaviaFlight.prt)) &&
                (this.prtF == null ? finaviaFlight.prtF == null : this.prtF.equals(finaviaFlight.prtF)) &&
                (this.prtS == null ? finaviaFlight.prtS == null : this.prtS.equals(finaviaFlight.prtS)) &&
                (this.estD == null ? finaviaFlight.estD == null : this.estD.equals(finaviaFlight.estD)) &&
                (this.pestD == null ? finaviaFlight.pestD == null : this.pestD.equals(finaviaFlight.pestD)) &&
                (this.actD == null ? finaviaFlight.actD == null : this.actD.equals(finaviaFlight.actD)) &&
                (this.ablkD == null ? finaviaFlight.ablkD == null : this.ablkD.equals(finaviaFlight.ablkD)) &&
                (this.callsign == null ? finaviaFlight.callsign == null : this.callsign.equals(finaviaFlight.callsign)) &&
                (this.tdsOrderId == null ? finaviaFlight.tdsOrderId == null : this.tdsOrderId.equals(finaviaFlight.tdsOrderId)) &&
                (this.tdsOrderDuedate == null ? finaviaFlight.tdsOrderDuedate == null : this.tdsOrderDuedate.equals(finaviaFlight.tdsOrderDuedate));
    }

    /**
     * Folds in the same 48 fields that equals compares, so two equal objects always get the same
     * hash.
     */
    @Override
    public int hashCode() {
        // Starts from seed 17, and each field adds as result = 31 * result + fieldHash, with null
        // counting 0. Worked case: flightType null gives 31*17 = 527; hApt "a" (hash 97) then
        // gives 31*527 + 97 = 16434.
        int result = 17;
        // Enum hashCode is the identity hash inherited from Object, so while flightType is set the
        // final number can differ between JVM runs, though it stays the same within one run.
        result = 31 * result + (flightType == null ? 0 : flightType.hashCode());
        result = 31 * result + (hApt == null ? 0 : hApt.hashCode());
        result = 31 * result + (fltnr == null ? 0 : fltnr.hashCode());
        result = 31 * result + (sdt == null ? 0 : sdt.hashCode());
        // Java int multiplication wraps silently on overflow; after a handful of steps the value
        // has wrapped and may be negative, which is acceptable for a hash.
        result = 31 * result + (sdate == null ? 0 : sdate.hashCode());
        result = 31 * result + (acreg == null ? 0 : acreg.hashCode());
        result = 31 * result + (actype == null ? 0 : actype.hashCode());
        result = 31 * result + (mfltnr == null ? 0 : mfltnr.hashCode());
        result = 31 * result + (cflight1 == null ? 0 : cflight1.hashCode());
        result = 31 * result + (cflight2 == null ? 0 : cflight2.hashCode());
        result = 31 * result + (cflight3 == null ? 0 : cflight3.hashCode());
        result = 31 * result + (cflight4 == null ? 0 : cflight4.hashCode());
        result = 31 * result + (cflight5 == null ? 0 : cflight5.hashCode());
        result = 31 * result + (cflight6 == null ? 0 : cflight6.hashCode());
        result = 31 * result + (route1 == null ? 0 : route1.hashCode());
        result = 31 * result + (route2 == null ? 0 : route2.hashCode());
        result = 31 * result + (route3 == null ? 0 : route3.hashCode());
        result = 31 * result + (route4 == null ? 0 : route4.hashCode());
        result = 31 * result + (routeN1 == null ? 0 : routeN1.hashCode());
        result = 31 * result + (routeN2 == null ? 0 : routeN2.hashCode());
        result = 31 * result + (routeN3 == null ? 0 : routeN3.hashCode());
        result = 31 * result + (routeN4 == null ? 0 : routeN4.hashCode());
        result = 31 * result + (routeNFi1 == null ? 0 : routeNFi1.hashCode());
        result = 31 * result + (routeNFi2 == null ? 0 : routeNFi2.hashCode());
        result = 31 * result + (routeNFi3 == null ? 0 : routeNFi3.hashCode());
        result = 31 * result + (routeNFi4 == null ? 0 : routeNFi4.hashCode());
        // Field order matters: swapping two of these lines changes the numbers produced for the
        // same data, though consistency with equals would still hold.
        result = 31 * result + (chkarea == null ? 0 : chkarea.hashCode());
        result = 31 * result + (chkdsk1 == null ? 0 : chkdsk1.hashCode());
        result = 31 * result + (chkdsk2 == null ? 0 : chkdsk2.hashCode());
        result = 31 * result + (calls1 == null ? 0 : calls1.hashCode());
        result = 31 * result + (calls2 == null ? 0 : calls2.hashCode());
        result = 31 * result + (calls3 == null ? 0 : calls3.hashCode());
        result = 31 * result + (calls4 == null ? 0 : calls4.hashCode());
        result = 31 * result + (park == null ? 0 : park.hashCode());
        result = 31 * result + (parkPrv == null ? 0 : parkPrv.hashCode());
        result = 31 * result + (gate == null ? 0 : gate.hashCode());
        result = 31 * result + (gatePrv == null ? 0 : gatePrv.hashCode());
        result = 31 * result + (prm == null ? 0 : prm.hashCode());
        result = 31 * result + (prt == null ? 0 : prt.hashCode());
        result = 31 * result + (prtF == null ? 0 : prtF.hashCode());
        result = 31 * result + (prtS == null ? 0 : prtS.hashCode());
        result = 31 * result + (estD == null ? 0 : estD.hashCode());
        result = 31 * result + (pestD == null ? 0 : pestD.hashCode());
        result = 31 * result + (actD == null ? 0 : actD.hashCode());
        result = 31 * result + (ablkD == null ? 0 : ablkD.hashCode());
        result = 31 * result + (callsign == null ? 0 : callsign.hashCode());
        result = 31 * result + (tdsOrderId == null ? 0 : tdsOrderId.hashCode());
        result = 31 * result + (tdsOrderDuedate == null ? 0 : tdsOrderDuedate.hashCode());
        // Returns the wrapped int as is; no further mixing is applied after the last field.
        return result;
    }

    /**
     * Builds a multi-line dump with one "  name: value" line per field, using the Java field names
     * rather than the JSON keys.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FinaviaFlight {\n");

        // append(Object) writes the enum constant's name, for example departure; a null field
        // prints as the text null, so an empty string shows nothing after the colon while an
        // absent value shows null.
        sb.append("  flightType: ").append(flightType).append("\n");
        sb.append("  hApt: ").append(hApt).append("\n");
        sb.append("  fltnr: ").append(fltnr).append("\n");
        sb.append("  sdt: ").append(sdt).append("\n");
        sb.append("  sdate: ").append(sdate).append("\n");
        sb.append("  acreg: ").append(acreg).append("\n");
        sb.append("  actype: ").append(actype).append("\n");
        sb.append("  mfltnr: ").append(mfltnr).append("\n");
        sb.append("  cflight1: ").append(cflight1).append("\n");
        sb.append("  cflight2: ").append(cflight2).append("\n");
        sb.append("  cflight3: ").append(cflight3).append("\n");
        sb.append("  cflight4: ").append(cflight4).append("\n");
        sb.append("  cflight5: ").append(cflight5).append("\n");
        sb.append("  cflight6: ").append(cflight6).append("\n");
        sb.append("  route1: ").append(route1).append("\n");
        sb.append("  route2: ").append(route2).append("\n");
        sb.append("  route3: ").append(route3).append("\n");
        sb.append("  route4: ").append(route4).append("\n");
        sb.append("  routeN1: ").append(routeN1).append("\n");
        sb.append("  routeN2: ").append(routeN2).append("\n");
        sb.append("  routeN3: ").append(routeN3).append("\n");
        sb.append("  routeN4: ").append(routeN4).append("\n");
        sb.append("  routeNFi1: ").append(routeNFi1).append("\n");
        sb.append("  routeNFi2: ").append(routeNFi2).append("\n");
        sb.append("  routeNFi3: ").append(routeNFi3).append("\n");
        sb.append("  routeNFi4: ").append(routeNFi4).append("\n");
        sb.append("  chkarea: ").append(chkarea).append("\n");
        sb.append("  chkdsk1: ").append(chkdsk1).append("\n");
        sb.append("  chkdsk2: ").append(chkdsk2).append("\n");
        sb.append("  calls1: ").append(calls1).append("\n");
        sb.append("  calls2: ").append(calls2).append("\n");
        sb.append("  calls3: ").append(calls3).append("\n");
        sb.append("  calls4: ").append(calls4).append("\n");
        sb.append("  park: ").append(park).append("\n");
        sb.append("  parkPrv: ").append(parkPrv).append("\n");
        sb.append("  gate: ").append(gate).append("\n");
        sb.append("  gatePrv: ").append(gatePrv).append("\n");
        sb.append("  prm: ").append(prm).append("\n");
        sb.append("  prt: ").append(prt).append("\n");
        sb.append("  prtF: ").append(prtF).append("\n");
        sb.append("  prtS: ").append(prtS).append("\n");
        sb.append("  estD: ").append(estD).append("\n");
        sb.append("  pestD: ").append(pestD).append("\n");
        sb.append("  actD: ").append(actD).append("\n");
        sb.append("  ablkD: ").append(ablkD).append("\n");
        sb.append("  callsign: ").append(callsign).append("\n");
        sb.append("  tdsOrderId: ").append(tdsOrderId).append("\n");
        sb.append("  tdsOrderDuedate: ").append(tdsOrderDuedate).append("\n");
        // The closing brace is followed by a newline, so the result always ends in a line break.
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Gets or Sets flightType
     */
    public enum FlightTypeEnum {
        /**
         * Gson reads and writes these constants by their names, so the lower-case spelling must
         * match the JSON text exactly, and renaming a constant changes the value on the wire. The
         * trailing comma after arrival is legal Java and has no effect.
         */
        departure,
        arrival,
    }
}
