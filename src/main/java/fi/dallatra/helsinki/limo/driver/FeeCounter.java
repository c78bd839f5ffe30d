/*
 * Meters a single trip and settles its payment. The constructor takes a snapshot of the location
 * service's cumulative distance and position. It then builds per-class fare buckets and extra
 * counters from the fee table, along one of two branches chosen by the configured meter type (1 or
 * 2). After that, update() and updateNoFix() move each elapsed-time and distance delta into those
 * buckets or into the slow, wait and hour-tax second counters, depending on the paused, contract,
 * waiting and feetable-tag state. The getters add up buckets, seconds times the per-second price,
 * the initial price and extras, adjust for tax class and discount, and round down in 0.10 steps.
 * Pay and the share setters then work the total down through a list of paid amounts.
 */
package fi.dallatra.helsinki.limo.driver;

import android.os.SystemClock;

import fi.dallatra.helsinki.limo.driver.tds.Reservation;
import fi.dallatra.helsinki.limo.driver.util.ApeMath;
import fi.dallatra.helsinki.limo.driver.util.TimeSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONException;

/**
 * Implements the location listener's update() callback. updateNoFix() is a separate public entry
 * point for events without a fix. The logger field is transient, so after deserialization it is
 * null until logger() recreates it.
 */
public class FeeCounter implements Serializable, ApeLocationService.Listener {

    private transient Logger _log = null;

    PayMethod payMethod;

    /**
     * Lazily creates the logger, so a deserialized instance whose transient field is null still
     * logs.
     */
    private Logger logger() {
        if(_log == null) _log = Logger.getLogger("FeeCounter");
        return _log;
    }

    /**
     * All four are seconds kept as floats and added to from millisecond deltas times 0.001. Slow,
     * wait and hour-tax seconds are priced through secondPrice. noGpsTime is only reported.
     */
    private float waitTime, slowTime, hourTaxTime, noGpsTime;
    private TimeSpan totalTripTime;
    /**
     * Price per second of time-based charging. In meter type 1 it is an hourly fee from the fee
     * table divided by 3600; in type 2 it is 1/60.
     */
    private float secondPrice = 0;
    /**
     * Step of the downward rounding in RoundFareIncrementAmount. Half of it, 0.05, is the
     * threshold in getAmountToPay.
     */
    private final float FEE_INC = 0.1f;
    private boolean paused = false;
    private boolean isWaiting = false;
    private boolean isTimeBased = false;
    private boolean increasedTaxPercent = false;
    private boolean isZeroTaxPercent = false;
    private boolean isContractPrice = false;

    private boolean useDMode = false;

    private List<FeeClass> feeClasses;
    private List<Extra> extras;
    private int numFees, numExtras;
    private ID travelId;
    /**
     * The payment fields are written by Pay. sumOflatestPayment is what was due at the latest
     * payment, and latestPayment is what was actually booked.
     */
    private float initialPrice = 0, sumOflatestPayment = 0, sumOflatestPaymentWithoutDiscount = 0, latestPayment = 0;
    private float cash = 0;
    /**
     * Holds the raw value returned by an Alv getter. getTotalSumWithoutTax turns it into a
     * divisor: a value of 24 divides by 1.24.
     */
    private float taxPercent;
    private float discount = 0;
    private float amountToPay = 0, amountToReturn = 0;
    /**
     * 1 means one payer who owes the whole remaining sum. Above 1, getAmountToPay takes the next
     * amount from sharedAmounts.
     */
    private int numberOfShares = 1;
    private float contractAmount = 0;
    private String brief = "";
    private float distContractTotal = 0;
    /**
     * Every booked payment, summed by getAmountPaid. Entries are only ever appended.
     */
    private List<Float> paidAmounts;
    /**
     * Queue of per-payer amounts. The head is the amount due next, and Pay removes it while more
     * than one share is left.
     */
    private LinkedList<Float> sharedAmounts;
    private float startLat, startLon, endLat, endLon;

    /**
     * Speed below which the old-feetable branches of update() charge time instead of distance. For
     * meter type 1 it is the hourly fee divided by the per-km price of the class.
     */
    private float crossoverSpeed;

    public class FarePart implements Serializable {
        public float distance;
        public float price;
    }

    /**
     * count is kilometres when filled by AddDistance and minutes when filled by AddSeconds. The
     * fare part of a class is price times count.
     */
    public class FeeClass implements Serializable {
        public float count;
        public float price;
    }

    /**
     * Inner (non-static) class, so each instance refers to its enclosing FeeCounter, and
     * serializing an Extra also serializes that counter.
     */
    public class Extra implements Serializable {
        public int count;
        public String id;
        public float unitPrice;
    }

    /**
     * Cumulative distance reading from ApeLocationService at the last event. Each update() charges
     * the difference from it and then moves it forward.
     */
    private float distLatest, distStart;

    /**
     * 1-based fee class number. AddDistance and AddSeconds read feeClasses at feeType - 1.
     */
    private int feeType;
    private Date departTime, endTime;
    /**
     * Only stored and returned here; the pay method has no effect on any amount computed in this
     * class.
     */
    public enum PayMethod {

        CASH,
        CARD,
        BILLING,
        PREPAID,
        MOBILE,
        SVEA,
        HUKKA,
        CREDIT_CARD_PAYMENT_LINK;

    }

    public void setDepartTime(Date d) {
        this.departTime = d;
    }

    public void setEndTime(Date d) {
        this.endTime = d;
    }

    /**
     * SystemClock.elapsedRealtime() in milliseconds at the last processed event. Every timeDelta
     * is measured from it.
     */
    private long lastEventTime = 0;
    /**
     * Computed once in the meter type 1 constructor. ResolveInitialFee uses this stored value, not
     * the current time.
     */
    private boolean isDayTime;

    // set while updates arrive without a GPS fix
    private boolean distanceBackupTimerActive = false;
    private boolean vip; // true if vip
    private String orderID = null;

    /**
     * Tunnel state. updateNoFix() records where and when the fix was lost, and the next update()
     * with a fix charges the straight-line distance between the two points if the implied speed is
     * plausible.
     */
    private boolean tunnelModeEnabled = false;
    private long tunnelStartTimestamp = 0;
    private float tunnelStartLat = 0;
    private float tunnelStartLon = 0;
    /**
     * Only 1 and 2 are handled. Any other value skips both constructor branches, leaving
     * feeClasses, extras and paidAmounts null.
     */
    private int MeterType; //1: Taksameter,  2: D- mode
    private boolean mobilePaymentUsed = false;

    /**
     * Compared against Reservation.AH_NEW_FEETABLE to choose between the "_uusi" fee entries with
     * hour-tax timing and the older speed-crossover charging.
     */
    private int feetableTag = 0;

    private int routeStatusIndex = 0;

    public boolean isMobilePaymentUsed() {
        return mobilePaymentUsed;
    }

    public void setMobilePaymentUsed(boolean mobilePaymentUsed) {
        this.mobilePaymentUsed = mobilePaymentUsed;
    }

    public float getTaxPercent() {
        return taxPercent;
    }

    /**
     * Turns a percentage into a multiplier: 24 becomes 1.24.
     */
    private void setTaxPercent(float taxPercent) {

        this.taxPercent = (taxPercent / 100) + 1;

    }

    private float totalTripDistance;

    /**
     * Both meter-type branches start the trip at construction time. They take the travel id, start
     * position and distance baseline from shared globals, and set lastEventTime so the first
     * update() measures from here.
     */
    public FeeCounter(boolean aVip, int aTag) {

        // The configured meter type falls back to 1 when the key is absent.
        MeterType = AppGlobals.Conf.optInt("meterType", 1);  //1: Taksameteri, 2: Dmode
        taxPercent = Alv.getAlv1().floatValue();
        totalTripDistance = 0;

        if(MeterType == 1) {

            vip = aVip;
            this.feetableTag = aTag;

            // kerroin is 2 for a vip trip. It doubles the old-feetable per-second price and every
            // extra's unit price; the new-feetable per-second price is not doubled.
            int kerroin = 1;
            if (vip) kerroin = 2;

            isDayTime = isDayTime();

            distLatest = ApeLocationService.totalDistance;
            distStart = ApeLocationService.totalDistance;

            travelId = AppGlobals.TPM.nextTravelId();
            startLat = ApeLocationService.latitude;
            startLon = ApeLocationService.longitude;

            numFees = FeeTable.getFeeLabels().size();
            numExtras = FeeTable.getExtraLabels().size();

            // departTime and endTime start out as the same Date object until Stop() or setEndTime
            // replaces endTime.
            endTime = (departTime = new Date());
            waitTime = 0;
            slowTime = 0;
            hourTaxTime = 0;
            noGpsTime = 0;
            totalTripTime = new TimeSpan();

            feeType = 1; //Change for different FeeTypes (FeeTables)
            paused = false;
            isTimeBased = true;

            TripStartedState = new Date(System.currentTimeMillis());

            paidAmounts = new ArrayList<>();

            // New feetable with a positive "odotus_uusi": per-second price from that entry and
            // crossoverSpeed 0. Otherwise the crossover is the speed at which distance charging
            // equals time charging, for example an hourly fee of 60 over 2 per km gives 30 km/h.
            if (aTag == Reservation.AH_NEW_FEETABLE && FeeTable.getInitialFee("odotus_uusi") > 0) {
                secondPrice = FeeTable.getInitialFee("odotus_uusi") / 3600f;
                crossoverSpeed = 0;
            } else {
                secondPrice = FeeTable.getInitialFee("odotus") / 3600f * kerroin;
                crossoverSpeed = FeeTable.getInitialFee("odotus") / FeeTable.getFee("taksa1");
            }
            feeClasses = new ArrayList<>(numFees);
            extras = new ArrayList<>(numExtras);

            List<String> extraLabelsList = FeeTable.getExtraLabels();
            for (int j = 0; j < numExtras; j++) {
                Extra temp = new Extra();
                temp.count = 0;
                // Extra j takes its price from key "extra" + (j+1) and its id from label j, so the
                // label list and the price keys must line up by position.
                temp.unitPrice = FeeTable.getExtraPrice("extra" + (j + 1)) * kerroin;
                temp.id = extraLabelsList.get(j);

                extras.add(temp);
            }

            for (int j = 0; j < numFees; j++) {
                FeeClass feeTemp = new FeeClass();

                // A "_uusi" price replaces the class price only when it is positive; otherwise the
                // plain "taksa" entry is used.
                if (aTag == Reservation.AH_NEW_FEETABLE && FeeTable.getFee("taksa" + (j + 1) + "_uusi") > 0)
                    feeTemp.price = FeeTable.getFee("taksa" + (j + 1) + "_uusi");
                else
                    feeTemp.price = FeeTable.getFee("taksa" + (j + 1));

                feeTemp.count = 0;
                feeClasses.add(feeTemp);
            }
            lastEventTime = SystemClock.elapsedRealtime();

        }else if(MeterType == 2) {

            // Meter type 2 always has exactly two fee classes with fixed prices and a per-second
            // price of 1/60, that is 1 per minute. It does not compute isDayTime and does not set
            // TripStartedState.
            initialPrice = 0;
            this.feetableTag = aTag;

            distLatest = ApeLocationService.totalDistance;
            distStart = ApeLocationService.totalDistance;

            travelId = AppGlobals.TPM.nextTravelId();
            startLat = ApeLocationService.latitude;
            startLon = ApeLocationService.longitude;

            // numFees must equal the two classes built below, because getFares sizes its array
            // from numFees.
            numFees = 2;
            numExtras = FeeTable.getExtraLabels().size();

            endTime = (departTime = new Date());
            waitTime = 0;
            slowTime = 0;
            hourTaxTime = 0;
            noGpsTime = 0;
            totalTripTime = new TimeSpan();

            feeType = 1; //Change for different FeeTypes (FeeTables)
            paused = false;
            isTimeBased = true;
            crossoverSpeed = 0;
            paidAmounts = new ArrayList<>();

            feeClasses = new ArrayList<>(numFees);
            extras = new ArrayList<>(numExtras);

            List<String> extraLabelsList = FeeTable.getExtraLabels();
            secondPrice = 1f / 60 * 1f;
            for (int j = 0; j < numExtras; j++) {
                Extra temp = new Extra();
                temp.count = 0;
                temp.unitPrice = FeeTable.getExtraPrice("extra" + (j + 1));
                temp.id = extraLabelsList.get(j);

                extras.add(temp);
            }

            // Both prices apply to minutes when counted by AddSeconds. For example, 90 seconds in
            // class 1 adds 1.5 to count, which is 3.00 of fare part.
            for (int j = 0; j < 2; j++) {
                FeeClass feeTemp = new FeeClass();
                if (j == 0) feeTemp.price = 2f;
                else feeTemp.price = 2.5f;

                feeTemp.count = 0;
                feeClasses.add(feeTemp);
            }
            lastEventTime = SystemClock.elapsedRealtime();
        }

    }

    /***
     * Called on a GPS fix: adds the elapsed time and the distance driven since the previous event.
     */
    @Override
    public void update() {

        // The meter type 1 path decides which counter receives the delta, in this order: paused or
        // contract, then tunnel end, then new feetable, then the speed crossover.
        if(MeterType == 1) {

            // A fix has arrived, so the no-fix flag set by updateNoFix() is cleared.
            if (distanceBackupTimerActive) distanceBackupTimerActive = false;

            long currentTimeStamp = SystemClock.elapsedRealtime();
            // Milliseconds since the previous event of either kind, because updateNoFix() also
            // moves lastEventTime.
            long timeDelta = currentTimeStamp - lastEventTime;
            float deltaDistance = ApeLocationService.totalDistance - distLatest;

            // Trip time grows on every event, including while paused or on a contract price.
            totalTripTime.addSeconds(timeDelta / 1000f);

            // While paused or on a contract price, distance only goes to distContractTotal, which
            // getTripDistance reports for contract trips; no fare and no time counter changes.
            if (paused || isContractPrice()) {
                distContractTotal += deltaDistance;

            } else {

                // The first fix after updateNoFix() started tunnel mode. The straight-line
                // distance replaces the odometer delta for this event.
                if (tunnelModeEnabled) {

                    tunnelModeEnabled = false;

                    float tunnelEndLat = ApeLocationService.latitude;
                    float tunnelEndLon = ApeLocationService.longitude;
                    long secsInTunnel = (currentTimeStamp - tunnelStartTimestamp) / 1000;
                    // Distance in km between where the fix was lost and where it returned, as the
                    // log and the km/h computation below treat it.
                    float dist = ApeMath.getGpsDistance(tunnelStartLat, tunnelStartLon, tunnelEndLat, tunnelEndLon);
                    logger().debug("Tunnel: end at " + tunnelEndLat + " " + tunnelEndLon + ". Secs spent in tunnel: " + secsInTunnel + " km: " + String.format("%.1f", dist));

                    // Example: 1.5 km over 60 s gives 90 km/h. If the tunnel lasted under one
                    // second, secsInTunnel is 0, the float division gives Infinity or NaN, both
                    // fail the 150 test, and no distance is added.
                    double avgspeed = (dist * 3600) / secsInTunnel;

                    logger().debug(String.format("Avg speed: %.1f km/h", avgspeed));

                    // 150 km/h or faster through the tunnel is treated as implausible, and the
                    // tunnel distance is dropped.
                    if (avgspeed < 150) {
                        if (feetableTag == Reservation.AH_NEW_FEETABLE) {

                            if (!isWaiting) {
                                AddDistance(feeType, dist);
                            }
                        } else {

                            // Old feetable: the tunnel counts as driving only above the crossover
                            // speed. Its seconds, which updateNoFix() added to waitTime, are then
                            // taken back so they are not charged twice.
                            if (avgspeed > crossoverSpeed) {
                                if (!isWaiting) {
                                    logger().debug(String.format("APPLYING tunnel kilometers from waitTime: %.1f", waitTime));
                                    waitTime -= secsInTunnel;
                                    AddDistance(feeType, dist);
                                }
                            }
                        }
                    } else {
                        logger().debug("You driving " + String.format(" %.1f km/h", avgspeed) + " through tunnel eh?? Don't think so, not adding any distance!");
                    }
                } else {

                    // New feetable: every second accrues hour-tax time, and distance is added only
                    // when not waiting, with no speed crossover.
                    if (feetableTag == Reservation.AH_NEW_FEETABLE) {

                        if (!isWaiting) {
                            AddDistance(feeType, deltaDistance);
                        }
                        hourTaxTime += timeDelta * 0.001f;

                    } else {

                        // Speed decides between time and distance per event. Below crossoverSpeed
                        // the interval is charged as slow seconds, otherwise as kilometres in the
                        // current fee class.
                        if (ApeLocationService.currentSpeed < crossoverSpeed) isTimeBased = true;
                        else isTimeBased = false;

                        // Waiting overrides speed: all elapsed time goes to waitTime and no
                        // distance is charged.
                        if (isWaiting) {
                            waitTime += timeDelta * 0.001f;
                        } else {
                            if (isTimeBased) {
                                slowTime += timeDelta * 0.001f;
                            } else {
                                AddDistance(feeType, deltaDistance);
                            }
                        }
                    }
                }
            }
            // The baselines move forward in every case, including paused and contract, so the next
            // event never charges an interval that was already skipped.
            lastEventTime = currentTimeStamp;
            distLatest = ApeLocationService.totalDistance;
        }else if(MeterType == 2) {

            if (distanceBackupTimerActive) distanceBackupTimerActive = false;

            long currentTimeStamp = SystemClock.elapsedRealtime();
            long timeDelta = currentTimeStamp - lastEventTime;
            float deltaDistance = ApeLocationService.totalDistance - distLatest;

            totalTripTime.addSeconds(timeDelta / 1000f);
            // Meter type 2 keeps its own total of every delta, paused or not, and getTripDistance
            // returns it for non-contract trips.
            totalTripDistance += deltaDistance;

            // In meter type 2 the new-feetable branch does not check paused or contract state.
            if(feetableTag == Reservation.AH_NEW_FEETABLE) {
                if (!isWaiting) {
                    AddDistance(feeType, deltaDistance);
                }
                hourTaxTime += timeDelta * 0.001f;
            }else {

                // Old feetable in meter type 2 charges nothing while paused or on a contract
                // price.
                if (!isContractPrice && !isPaused()) {

                    if (ApeLocationService.currentSpeed < crossoverSpeed) isTimeBased = true;
                    else isTimeBased = false;

                    if (isWaiting) {
                        waitTime += timeDelta * 0.001f;
                    } else {
                        if (isTimeBased) {
                            slowTime += timeDelta * 0.001f;
                        } else {
                            // Because crossoverSpeed is 0 in meter type 2, currentSpeed < 0 is
                            // false for any non-negative speed, so driving time is charged per
                            // minute through AddSeconds.
                            AddSeconds(feeType, (timeDelta * 0.001f));
                        }
                    }
                }
            }
            if (isContractPrice) {
                distContractTotal += deltaDistance;
            }
            lastEventTime = currentTimeStamp;
            distLatest = ApeLocationService.totalDistance;
        }
    }

    /***
     * Like update(), but without a GPS fix only time is added; a lost signal may start tunnel mode.
     */
    public void updateNoFix() {

        // Without a fix no distance is read. Only elapsed time is charged, and the last known
        // position may be stored as a tunnel start.
        if(MeterType == 1) {

            long currentTimeStamp = SystemClock.elapsedRealtime();

            long timeDelta = currentTimeStamp - lastEventTime;
            totalTripTime.addSeconds(timeDelta / 1000f);

            // While paused only trip time grows. lastEventTime is still moved at the end, so the
            // paused interval is never charged later.
            if (paused) {

            } else {

                if (!distanceBackupTimerActive) distanceBackupTimerActive = true;

                if (!isContractPrice()) {
                    if (feetableTag == Reservation.AH_NEW_FEETABLE) {
                        hourTaxTime += timeDelta * 0.001f;
                    } else {

                        // Old feetable charges no-fix time as waiting. update() takes it back if
                        // the tunnel exit turns out to be fast driving.
                        waitTime += timeDelta * 0.001f;
                    }
                }
                // Counted even on a contract price, for reporting through getSecondsWithoutGPS.
                noGpsTime += timeDelta * 0.001f;

                lastEventTime = SystemClock.elapsedRealtime();

                // Do we stand in tunnel, eh?
                if (!tunnelModeEnabled && ApeLocationService.latitude != 0 && ApeLocationService.longitude != 0) {
                    // Tunnel mode starts only on the first no-fix event, and only when a non-zero
                    // last position exists; it then stays on until update() receives a fix.
                    tunnelModeEnabled = true;
                    tunnelStartTimestamp = lastEventTime;
                    tunnelStartLat = ApeLocationService.latitude;
                    tunnelStartLon = ApeLocationService.longitude;

                    logger().warn("Tunnel: started at " + tunnelStartLat + " " + tunnelStartLon);
                }
            }

            lastEventTime = currentTimeStamp;
        } else if(MeterType == 2) {

            long currentTimeStamp = SystemClock.elapsedRealtime();

            long timeDelta = currentTimeStamp - lastEventTime;
            totalTripTime.addSeconds(timeDelta / 1000f);

            if (paused) {

            } else {

                if (!distanceBackupTimerActive) distanceBackupTimerActive = true;

                if (!isContractPrice()) {

                    if (isWaiting) {
                        waitTime += timeDelta * 0.001f;
                    } else {
                        // Unlike meter type 1, meter type 2 keeps charging driving minutes with no
                        // fix, because its fare does not depend on distance.
                        AddSeconds(feeType, (timeDelta * 0.001f));
                    }
                }
                noGpsTime += timeDelta * 0.001f;
                lastEventTime = SystemClock.elapsedRealtime();
            }
            lastEventTime = currentTimeStamp;
        }

    }

    public void setActiveOrder(String aOrderId) {
        orderID = aOrderId;
    }

    public String getActiveOrder() {
        return orderID;
    }

    /***
     * Päätellään, onko kyseessä päiväaika, pyhäpäivälistan perusteella.
     */
    public boolean isDayTime(){

        // Meter type 1 classifies the current moment from the weekday, the hour and a holiday
        // list. Meter type 2 always reports day time.
        if(MeterType == 1) {
            String file = "res/raw/holidays.txt";
            // Reads the holiday list from the classpath, one date per line. Every line must match
            // the yyyy-MM-dd format exactly to be recognised.
            InputStream in = this.getClass().getClassLoader().getResourceAsStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder out = new StringBuilder();
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    out.append(line);
                    out.append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            String holidayslist = out.toString();
            String holidays[] = holidayslist.split("\n");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());   // now

            int weekday = c.get(Calendar.DAY_OF_WEEK);
            // a holiday counts as Sunday, the day before a holiday as Saturday
            if (Arrays.asList(holidays).contains(sdf.format(c.getTime()))) {
                weekday = Calendar.SUNDAY;
            } else {
                // Checks tomorrow. If it is not a holiday the calendar steps back to today; if it
                // is, the calendar stays on tomorrow, which keeps the same hour of day for the
                // checks below.
                c.add(Calendar.DATE, 1);

                if (Arrays.asList(holidays).contains(sdf.format(c.getTime()))) {
                    weekday = Calendar.SATURDAY;
                } else {
                    c.add(Calendar.DATE, -1);
                }
            }

            boolean retval = false;

            // Weekdays count as day time from 06:00 to 19:59 and Saturdays from 06:00 to 15:59,
            // because hours are compared inclusively. Sundays and holidays are never day time.
            // Example: Saturday 16:30 has hour 16 and counts as night.
            switch (weekday) {
                case Calendar.MONDAY:
                    retval = c.get(Calendar.HOUR_OF_DAY) <= 19 && c.get(Calendar.HOUR_OF_DAY) >= 6;
                    break;
                case Calendar.TUESDAY: /* Fall Through for remaining week days */
                case Calendar.WEDNESDAY:
                case Calendar.THURSDAY:
                case Calendar.FRIDAY:
                    retval = c.get(Calendar.HOUR_OF_DAY) <= 19 && c.get(Calendar.HOUR_OF_DAY) >= 6;
                    break;
                case Calendar.SATURDAY:
                    retval = c.get(Calendar.HOUR_OF_DAY) <= 15 && c.get(Calendar.HOUR_OF_DAY) >= 6;
                    break;
                case Calendar.SUNDAY:
                    retval = false;
                    break;
            }
            return retval;
        }else{
            return true;  // default, for D-mode
        }
    }

    /**
     * feeClass is 1-based. Meter type 1 needs feeClass of at least 1, while meter type 2 maps 0 to
     * the first class. km is added to the class count, which getPrivateTotalFarePart multiplies by
     * the class price.
     */
    public void AddDistance(int feeClass, float km) {

        if(MeterType == 1) {
            FeeClass temp = feeClasses.get(feeClass - 1);
            temp.count += km;
            feeClasses.set(feeClass - 1, temp);
        }

        if(MeterType == 2) {

            int index = (feeClass-1) != -1 ? feeClass-1 : 0;

            FeeClass temp = feeClasses.get(index);
            temp.count += km;
            feeClasses.set(index, temp);
        }
    }

    /**
     * Stores minutes, not seconds: 90 seconds adds 1.5 to the count. feeClass 0 is mapped to index
     * 0.
     */
    public void AddSeconds(int feeClass, float seconds) {

        int index = (feeClass-1) != -1 ? feeClass-1 : 0;
        FeeClass temp = feeClasses.get(index);
        temp.count += seconds / 60f;
        feeClasses.set(index, temp);
    }

    /***
     * Lisää yksi extra, kunnes tulee raja vastaan
     *
     * @param id kuinka monesko
     */
    public int AddExtra(int id) {
        // id is a 0-based index into extras. The count stops at 5, and the returned value is the
        // count after the attempt, so a sixth call returns 5 unchanged.
        Extra temp = extras.get(id);
        if (temp.count < 5) {
            temp.count++;
            extras.set(id, temp);
        }
        return (extras.get(id).count);
    }

    /**
     * The count never goes below 0. The returned value is the count after the attempt.
     */
    public int SubstractExtra(int id) {
        Extra temp = extras.get(id);
        if (temp.count > 0) {
            temp.count -= 1;
            extras.set(id, temp);
        }
        return (extras.get(id).count);
    }

    /**
     * Rescales an amount priced at the default tax to the selected tax class. With a default
     * multiplier of 1.10 and another of 1.14, 11.00 becomes 10.00 and then 11.40; under zero tax
     * it becomes 10.00. Contract trips are returned unchanged.
     */
    private float ConvertTaxpercent(float value) {
        float taxDef = (Alv.getAlv1().floatValue() / 100f) + 1;
        float taxOther = (Alv.getAlv2().floatValue() / 100f) + 1;
        float paluu = value;

        if (increasedTaxPercent && !isContractPrice) paluu = (paluu / taxDef) * taxOther;
        else if (isZeroTaxPercent && !isContractPrice) paluu = paluu / taxDef;
        else if (isZeroTaxPercent && !isContractPrice && increasedTaxPercent)
            paluu = paluu / taxOther;

        return paluu;
    }

    public Extra getExtra(int id) {
        return extras.get(id);
    }

    public float getTotalExtras() {
        return getPrivateTotalExtras();
    }

    /**
     * Extras are summed at their unit prices and are never passed through ConvertTaxpercent in the
     * totals.
     */
    private float getPrivateTotalExtras() {

        float paluu = 0f;
        for (int i = 0; i < extras.size(); i++) {
            paluu += extras.get(i).count * extras.get(i).unitPrice;
        }
        return paluu;
    }

    public float getTotalFarePart() {
        return ConvertTaxpercent(getPrivateTotalFarePart());

    }

    /**
     * On a contract price the fixed contract amount replaces the per-class sum.
     */
    private float getPrivateTotalFarePart() {

        float paluu = 0f;
        if (!isContractPrice) {
            for (int i = 0; i < feeClasses.size(); i++) {
                paluu += feeClasses.get(i).price * feeClasses.get(i).count;
            }
        } else {
            paluu = getContractAmount();
        }
        return paluu;
    }

    public float getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(float value) {
        contractAmount = value;
    }

    /**
     * Rounds first and then converts tax, unlike getPrivateTotalSum, which converts each part
     * before rounding.
     */
    public float getTotalWithoutExtras() {

        return ConvertTaxpercent(RoundFareIncrementAmount(getPrivateTotalWithoutExtras()));

    }

    /**
     * note initial fee is covered here by substracting its value, therefore the float value in question
     * must include initial fee!!
     * @param temp amount to be rounded
     */
    public float RoundFareIncrementAmount(float temp) {

        //pyöristetään alaspäin 0,10 euron portaisiin
        double doubled = Math.floor((0.001f + (temp - initialPrice)) / (double) FEE_INC) * FEE_INC;

        // initialPrice is taken out before rounding and added back, so it stays exact. The 0.001
        // absorbs float error just under a step. Example: initialPrice 5.90 and temp 12.37 give
        // 6.471 / 0.1 = 64.71, floored to 64, so the result is 6.40 + 5.90 = 12.30.
        return ((float) doubled) + initialPrice;
    }

    private float getPrivateTotalWithoutExtras() {

        float paluu = 0f;
        // Sum before tax conversion and without extras; every time-based term is zero on a
        // contract price.
        paluu = getPrivateTotalFarePart() + getPrivateInitialPrice() + getPrivatePriceSlow() + getPrivatePriceWait() + getPrivatePriceHourTax();
        return paluu;
    }

    /**
     * Contract trips carry no separate initial price because the contract amount covers the whole
     * fare.
     */
    private float getPrivateInitialPrice() {
        if (!isContractPrice) return initialPrice;
        return 0;
    }

    private float getPrivatePriceSlow() {
        if (isContractPrice) return 0;
        return secondPrice * getSecondsSlow();
    }

    /**
     * Seconds times secondPrice. For example, 300 waiting seconds at an hourly fee of 60 cost 300
     * × 60 / 3600 = 5.00.
     */
    private float getPrivatePriceWait() {
        if (isContractPrice) return 0;
        return secondPrice * getSecondsWait();
    }

    public float getSecondPrice() {
        return secondPrice;
    }

    private float getPrivatePriceHourTax() {
        if (isContractPrice) return 0;
        return secondPrice * getSecondsHourTax();
    }

    public float getSecondsSlow() {

        return slowTime;
    }

    public float getSecondsWait() {
        return waitTime;
    }

    public float getSecondsHourTax() {
        return hourTaxTime;
    }

    public float getSecondsWithoutGPS() {
        return noGpsTime;
    }

    /**
     * Seconds added here are both reported as no-fix time and charged as waiting time.
     */
    public void addSecondsWithoutGPS(float seconds) {
        noGpsTime += seconds;
        waitTime += seconds;

    }

    public float getTotalSum() {
        return getPrivateTotalSum();
    }

    /**
     * Contract: the contract amount minus the discount, with no extras and no rounding. Otherwise
     * each part is tax-converted, extras are added as they are, and the discount is applied before
     * rounding, so 20.00 at 0.10 discount gives 18.00, then rounded down to a 0.10 step.
     */
    public float getPrivateTotalSum() {

        float paluu;
        if (isContractPrice) {
            paluu = getContractAmount() * (1 - discount);
        } else {
            paluu = ConvertTaxpercent(initialPrice) + getPrivateTotalExtras() + ConvertTaxpercent(getPrivateTotalFarePart()) + ConvertTaxpercent(getPrivatePriceSlow()) + ConvertTaxpercent(getPrivatePriceWait()) + ConvertTaxpercent(getPrivatePriceHourTax());
            paluu = RoundFareIncrementAmount(paluu * (1 - discount));

        }
        return paluu;
    }


    /**
     * @return summa välipyöristyksettä.
     */
    public float getTotalSumNoRounding() {
        // Same sum as getPrivateTotalSum without the final 0.10 rounding; toStringDbg prints both
        // side by side.
        float paluu;
        if (isContractPrice) {
            paluu = getContractAmount() * (1 - discount);
        } else {
            paluu = ConvertTaxpercent(initialPrice) + getPrivateTotalExtras() + ConvertTaxpercent(getPrivateTotalFarePart()) + ConvertTaxpercent(getPrivatePriceSlow()) + ConvertTaxpercent(getPrivatePriceWait()) + ConvertTaxpercent(getPrivatePriceHourTax());
            paluu = (paluu * (1 - discount));

        }
        return paluu;

    }
    public float getTotalSumWithoutTax() {
        // The divisor comes from taxPercent as the tax setters store it: a value of 24 turns 30.00
        // into 30.00 / 1.24 = 24.19.
        return getTotalSum() / ((taxPercent / 100f) + 1);
    }

    public float getTotalSumWithoutDiscount() {

        // The discount is not applied here. getDiscountAmount therefore comes out zero or
        // negative, and it also includes the rounding of getTotalSum, which this sum skips.
        float paluu = ConvertTaxpercent(initialPrice) + getPrivateTotalExtras() + ConvertTaxpercent(getPrivateTotalFarePart()) + ConvertTaxpercent(getPrivatePriceSlow()) + ConvertTaxpercent(getPrivatePriceWait()) + ConvertTaxpercent(getPrivatePriceHourTax());

        if (isContractPrice) {
            return getContractAmount();
        }
        return paluu;
    }

    public float getInitialPrice() {
        return ConvertTaxpercent(getPrivateInitialPrice());
    }

    public float getDiscountAmount() {
        return getTotalSum() - getTotalSumWithoutDiscount();
    }

    /**
     * Montako maksettu yhteensä
     */
    public float getAmountPaid() {
        // Sum of every booked payment. The list only grows, because Pay appends and nothing
        // removes entries.
        float temp = 0f;
        for (int i = 0; i < paidAmounts.size(); i++) {
            temp += paidAmounts.get(i);
        }
        return temp;
    }

    /**
     * montako maksamatta kyydistä
     */
    public float getAmountRemaining() {
        return getTotalSum() - getAmountPaid();
    }

    /**
     * With one share, the whole remaining sum is due. With several shares, amountToPay counts only
     * when it is at least 0.05; otherwise the head of sharedAmounts is due, which requires the
     * queue to be non-empty.
     */
    public float getAmountToPay() {
        float paluu;

        if (numberOfShares == 1) {
            paluu = getTotalSum() - getAmountPaid();

        } else {
            if (amountToPay >= FEE_INC / 2) {
                paluu = amountToPay;
            } else {
                paluu = sharedAmounts.getFirst();
            }
        }
        return paluu;
    }

    public float getAmountToPayWithoutDiscount() {
        float paluu;

        if (numberOfShares == 1) {
            paluu = getTotalSumWithoutDiscount() - getAmountPaid();

        } else {
            if (amountToPay >= FEE_INC / 2) {
                paluu = amountToPay;
            } else {
                paluu = sharedAmounts.getFirst();
            }
        }
        return paluu;
    }

    public float getSumOfLatestPayment() {
        return sumOflatestPayment;
    }

    public float getSumOfLatestPaymentWithoutDiscount() {
        return sumOflatestPaymentWithoutDiscount;
    }

    /**
     * Replaces the queue with this one amount as the first of two shares, so the next payment is for exactly
     * this amount and then a single payer owes the rest. Example: with 50.00 remaining,
     * setAmountToPay(20.00) then Pay(20.00) leaves 30.00 due.
     */
    public void setAmountToPay(float amountToPay) {
        // Replaces any existing split with a one-entry queue and a share count of 2.
        sharedAmounts = new LinkedList<>();
        sharedAmounts.addFirst(amountToPay);
        numberOfShares = 2;
    }

    /**
     * Splits the remaining amount into equal shares.
     * @param aNumber number of shares
     */
    public void setNumberOfSharesPayment(int aNumber) {
        // Every share is the same fraction of the remaining sum at call time: 45.00 in 3 shares
        // queues 15.00 three times. With 0 the queue stays empty and numberOfShares becomes 0, so
        // getAmountToPay reads the head of an empty list and throws.
        numberOfShares = aNumber;
        sharedAmounts = new LinkedList<>();
        for (int i = 0; i < aNumber; i++) {
            sharedAmounts.addFirst(getAmountRemaining() / aNumber);
        }
    }

    public int getNumberOfSharesPayment() {
        return numberOfShares;
    }

    /**
     * cash keeps the tendered amount. The amount due is read before anything is booked.
     * Overpayment is capped at the amount due and the difference becomes change: 15.00 due and
     * 20.00 tendered books 15.00 with 5.00 to return. Underpayment books the full tendered amount.
     */
    public void Pay(float amount) {
        cash = amount;

        sumOflatestPayment = getAmountToPay();

        // A discount of exactly 1 would divide by zero, so the undiscounted amount due is computed
        // directly instead.
        if (discount < 1) {
            sumOflatestPaymentWithoutDiscount = getAmountToPay() / (1 - discount);
        } else {
            sumOflatestPaymentWithoutDiscount = getAmountToPayWithoutDiscount();
        }

        if (getAmountToPay() < amount) {
            amount = getAmountToPay();
            paidAmounts.add(amount);

            amountToReturn = cash - sumOflatestPayment;
            latestPayment = sumOflatestPayment;

        } else {
            paidAmounts.add(amount);
            amountToPay = 0;
            amountToReturn = 0;
            latestPayment = amount;
        }
        // One share is used up per payment. Once a single share remains, getAmountToPay switches
        // back to the whole remaining sum.
        if (numberOfShares > 1) {
            numberOfShares--;
            sharedAmounts.removeFirst();
        }
    }

    /**
     * One entry per fee class, each with its raw count (km or minutes) and its tax-converted
     * price. The array length comes from numFees, which matches the class list in both constructor
     * branches.
     */
    public FarePart[] getFares() {

        FarePart[] paluu = new FarePart[numFees];
        for (int i = 0; i < feeClasses.size(); i++) {
            FarePart temp = new FarePart();

            temp.distance = feeClasses.get(i).count;
            temp.price = ConvertTaxpercent(feeClasses.get(i).price * feeClasses.get(i).count);

            paluu[i] = temp;

        }

        return paluu;
    }

    /**
     * Pausing also records the end time and the current position as the end of the trip. Start()
     * can resume after this.
     */
    public void Stop() {
        try {
            paused = true;

            endTime = new Date();
            endLat = ApeLocationService.latitude;
            endLon = ApeLocationService.longitude;
        } catch (Exception e) {
        }
    }

    /**
     * Resuming does not need resetLastEventTime, because events during the pause keep moving
     * lastEventTime forward.
     */
    public void Start() {
        paused = false;
    }

    public float getStartLat() {
        return startLat;
    }

    public float getStartLon() {
        return startLon;
    }

    public float getEndLat() {
        return endLat;
    }

    public float getEndLon() {
        return endLon;
    }

    /**
     * Contract trips report distContractTotal, which holds only distance driven while on contract
     * or paused. Meter type 2 reports every delta; meter type 1 reports the sum of class counts in
     * km.
     */
    public float getTripDistance() {

        float distTotal = 0f;

        if (isContractPrice) {
            distTotal = distContractTotal;
        } else {
            if(MeterType == 2){

                return totalTripDistance;
            }else {
                for (FeeClass fc : feeClasses) {
                    distTotal += fc.count;
                }
            }
        }
        return distTotal;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public void setWaiting(boolean value) {
        isWaiting = value;
    }

    public float getPriceSlow() {
        return ConvertTaxpercent(getPrivatePriceSlow());
    }

    public float getPriceWait() {
        return ConvertTaxpercent(getPrivatePriceWait());
    }

    public float getPriceHourTax() {
        return ConvertTaxpercent(getPrivatePriceHourTax());
    }

    @Override
    public String toString() {

        // Shows the remaining sum rounded down to a 0.10 step, measured from initialPrice, with
        // two decimals.
        return String.format("%.2f", RoundFareIncrementAmount(getAmountRemaining()));

    }

    public boolean isTimeBased() {
        return isTimeBased;
    }

    /**
     * The array holds the same Extra objects as the counter, so changing an element changes the
     * trip's extras.
     */
    public Extra[] getExtras() {
        Extra[] paluu = extras.toArray(new Extra[extras.size()]);

        if (increasedTaxPercent) {
            for (int i = 0; i < paluu.length; i++) {
                paluu[i].unitPrice = paluu[i].unitPrice;
            }
        }
        return paluu;
    }

    /**
     * Same effect as set1TaxPercent: default tax, with no conversion in ConvertTaxpercent.
     */
    public void setDefaultTaxPercent() {
        increasedTaxPercent = false;
        isZeroTaxPercent = false;
        taxPercent = Alv.getAlv1().floatValue();
    }

    public void setOtherTaxPercent() {
        increasedTaxPercent = true;
        isZeroTaxPercent = false;
        taxPercent = Alv.getAlv2().floatValue();
    }

    /***
     * asetetaan taksan ALV-luokitus
     */
    public void set1TaxPercent() {
        increasedTaxPercent = false;
        isZeroTaxPercent = false;
        taxPercent = Alv.getAlv1().floatValue();
    }

    public void set2TaxPercent() {
        increasedTaxPercent = true;
        isZeroTaxPercent = false;
        taxPercent = Alv.getAlv2().floatValue();
    }

    /**
     * Marks the trip as increased-tax for ConvertTaxpercent and stores the Alv3 value for
     * getTotalSumWithoutTax.
     */
    public void set3TaxPercent() {
        increasedTaxPercent = true;
        isZeroTaxPercent = false;
        taxPercent = Alv.getAlv3().floatValue();
    }

    public void set4TaxPercent() {
        increasedTaxPercent = true;
        isZeroTaxPercent = false;
        taxPercent = Alv.getAlv4().floatValue();
    }

    /**
     * Zero tax makes ConvertTaxpercent divide out the default multiplier.
     */
    public void setZeroTaxPercent() { //ALV 0%
        increasedTaxPercent = false;
        isZeroTaxPercent = true;
        taxPercent = Alv.getAlv0().floatValue();
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean value) {
        paused = value;
    }

    public float getDiscount() {
        return discount;
    }

    /**
     * discount is a fraction from 0 to 1, so 0.15 means 15 % off. Values outside that range are
     * ignored. An accepted value also drops any split back to one payer, because queued shares
     * were computed from the old total.
     */
    public void setDiscount(float discount) {

        if (discount <= 1 && discount >= 0) {

            this.discount = discount;
            sharedAmounts = new LinkedList<>();
            numberOfShares = 1;

        }
    }

    /**
     * Discards the time since the last event, so the next update() charges nothing for it.
     */
    public void resetLastEventTime() {
        lastEventTime = SystemClock.elapsedRealtime();
    }

    public int getFeeType() {
        return feeType;
    }

    /**
     * Meter type 1: for the old feetable the crossover is recomputed for the new class, and the
     * initial fee is resolved again only while the trip is under 1 km. Meter type 2: a fixed
     * initial price of 5 and crossover 0, so driving time keeps being charged per minute.
     */
    public void setFeeType(int value) {

        if(MeterType == 1) {

            this.feeType = value;

            if (feetableTag != Reservation.AH_NEW_FEETABLE) {
                this.crossoverSpeed = FeeTable.getInitialFee("odotus") / FeeTable.getFee("taksa" + feeType);
            }

            if (getTripDistance() < 1) ResolveInitialFee(value);

        } else if(MeterType == 2){

            initialPrice = 5f;

            this.feeType = value;

            this.crossoverSpeed = 0f;
        }
    }

    /***
     * Resolves the initial fee from the fee class, the configured initial fee type and the time of day.
     */
    private void ResolveInitialFee(int feeClass) {

        // initialFeeType is 0 when the key is missing or cannot be read as an int, which gives
        // kerroin 1.
        int kerroin = 1;
        int initialFeeType = 0;  // default = 0
        if(AppGlobals.Conf.has("initialFeeType")){
            try {
                initialFeeType = AppGlobals.Conf.getInt("initialFeeType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The new feetable uses both "_uusi" initial fees only when both are positive. In that
        // branch neither the class multiplier nor the vip doubling applies.
        if (feetableTag == Reservation.AH_NEW_FEETABLE && FeeTable.getInitialFee("perus1_uusi") > 0 && FeeTable.getInitialFee("perus2_uusi") > 0) {

            if (isDayTime) {
                initialPrice = FeeTable.getInitialFee("perus1_uusi");
            } else {
                initialPrice = FeeTable.getInitialFee("perus2_uusi");
            }
        } else {

            // Class multipliers for the old feetable: type 1 gives 1 for classes 1–4 and 2 for
            // classes 5–8; type 2 gives 1, 1, 2, 2, 3, 3 for classes 1–6; type 3 gives 1 for
            // classes 1–4, 2 for classes 5–6 and 3 for classes 7–8. Unknown types keep 1.
            if (initialFeeType == 0) {

                kerroin = 1;
            } else if (initialFeeType == 1) {

                kerroin = Math.max((feeClass - 1), 0) / 4 + 1;

            } else if (initialFeeType == 2) {

                kerroin = Math.max((feeClass - 1), 0) / 2 + 1;

            } else if (initialFeeType == 3) {
                kerroin = Math.max((feeClass - 3), 0) / 2 + 1;

            }


            if (vip) kerroin *= 2;

            // Uses the isDayTime value stored at construction, so a trip that started in day time
            // keeps the day initial fee.
            if (isDayTime) {
                initialPrice = FeeTable.getInitialFee("perus1") * kerroin;
            } else {
                initialPrice = FeeTable.getInitialFee("perus2") * kerroin;
            }
        }
    }

    /**
     * The array holds the live FeeClass objects, not copies.
     */
    public FeeClass[] getFeeClasses() {

        return feeClasses.toArray(new FeeClass[feeClasses.size()]);
    }

    public int getMeterType() {
        return MeterType;
    }

    public Date getDepartTime() {
        return departTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public float getCrossoverSpeed() {
        return crossoverSpeed;
    }

    public boolean getIncreasedTaxPercent() {
        return increasedTaxPercent;
    }

    public boolean isZeroTaxPercentRide() {
        return isZeroTaxPercent;
    }

    public boolean isContractPrice() {
        return isContractPrice;
    }

    /**
     * Switching the contract flag on does not clear meter counters. The totals just stop reading
     * them, and they count again if the flag is cleared.
     */
    public void setIsContractPrice(boolean isContractPrice) {
        this.isContractPrice = isContractPrice;
    }

    /**
     * Moves the distance baseline. Setting it to the current odometer reading means the distance
     * since the last event is never charged.
     */
    public void setDistLatest(float distLatest) {
        this.distLatest = distLatest;
    }

    public void setDistStart(float distStart) {
        this.distStart = distStart;
    }

    public void setBrief(String text) {
        brief = text;
    }

    public String getBrief() {
        return brief;
    }

    /**
     * HTML-tagged debug text listing totals, time counters and every class and extra. It reads
     * travelId.FullId, which both constructor branches set.
     */
    public String toStringDbg() {

        StringBuilder sb = new StringBuilder(2048);

        sb.append("TOTAL:          <strong>" + getTotalSum() + "</strong> (" + getTotalSumNoRounding() + ")");
        sb.append(System.lineSeparator() + "REMAINING: " + getAmountRemaining());
        sb.append(System.lineSeparator() + "PAID:      " + getAmountPaid());
        sb.append(System.lineSeparator() + "ContractAmount: " + contractAmount);
        sb.append(System.lineSeparator() + "crossoverSpeed: " + crossoverSpeed + "    feeType: " + feeType);

        sb.append(System.lineSeparator() + "departTime: " + departTime + "    endTime: " + endTime);
        sb.append(System.lineSeparator() + "discount: " + discount);
        sb.append(System.lineSeparator() + "latestPayment: " + latestPayment + "    sumOflatest: " + sumOflatestPayment);
        sb.append(System.lineSeparator() + "slowTime  : <b>" + String.format("%.1f", slowTime) + "</b>\twaitTime: <b>" + String.format("%.1f", waitTime) + "</b>\tnoGpsTime: " + String.format("%.1f", noGpsTime));
        sb.append(System.lineSeparator() + "hourTaxTime  : <b>" + String.format("%.1f", hourTaxTime) + "</b>");

        sb.append(System.lineSeparator() + "distStart : " + distStart + "    distLatest: " + distLatest);

        sb.append(System.lineSeparator() + "initialFee : " + initialPrice + "  hourFee: " + (secondPrice * 3600f));

        sb.append(System.lineSeparator() + "TravelId : ").append(travelId.FullId).append(" OrderId : ").append(getActiveOrder());

        for (int i = 0; i < feeClasses.size(); i++) {
            sb.append(System.lineSeparator() + "[FC " + i + "]: " + feeClasses.get(i).count + " " + feeClasses.get(i).price);
        }

        for (int i = 0; i < extras.size(); i++) {
            sb.append(System.lineSeparator() + "[extra " + i + "]: " + extras.get(i).count + " x " + extras.get(i).unitPrice);
        }

        sb.append(System.lineSeparator() + "OrderID : " + getActiveOrder());

        return sb.toString();
    }

    /**
     * The amount tendered in the latest Pay, before any capping to the amount due.
     */
    public float getLatestCash() {
        return cash;
    }

    public PayMethod getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(PayMethod aMethod) {
        payMethod = aMethod;
    }

    public ID getTravelId() {
        return travelId;
    }

    public void setDistance(float dist) {
        // intentionally does nothing
    }

    public void setFeetableTag(int newTag) {
        this.feetableTag = newTag;
    }

    public TimeSpan getTotalTripTime() {
        return totalTripTime;
    }

    /**
     * Set only by the meter type 1 constructor; it stays null in meter type 2.
     */
    private Date TripStartedState;

    public Date getTripStartedState() {

        return TripStartedState;
    }

    public int getRouteStatusIndex() {
        return routeStatusIndex;
    }

    public void setRouteStatusIndex(int val) {
        this.routeStatusIndex = val;
    }

    /**
     * Field dump for logging. FeeClass and Extra do not override toString, so the two lists print
     * object identities rather than counts and prices.
     */
    public String toStringFull() {
        final StringBuffer sb = new StringBuffer("FeeCounter{");
        sb.append("\n");
        sb.append("payMethod=").append(payMethod);
        sb.append("\n");
        sb.append(", waitTime=").append(waitTime);
        sb.append("\n");
        sb.append(", slowTime=").append(slowTime);
        sb.append("\n");
        sb.append(", noGpsTime=").append(noGpsTime);
        sb.append("\n");
        sb.append(", totalTripTime=").append(totalTripTime);
        sb.append("\n");
        sb.append(", secondPrice=").append(secondPrice);
        sb.append("\n");
        sb.append(", FEE_INC=").append(FEE_INC);
        sb.append("\n");
        sb.append(", paused=").append(paused);
        sb.append("\n");
        sb.append(", isWaiting=").append(isWaiting);
        sb.append("\n");
        sb.append(", isTimeBased=").append(isTimeBased);
        sb.append("\n");
        sb.append(", increasedTaxPercent=").append(increasedTaxPercent);
        sb.append("\n");
        sb.append(", isZeroTaxPercent=").append(isZeroTaxPercent);
        sb.append("\n");
        sb.append(", isContractPrice=").append(isContractPrice);
        sb.append("\n");
        sb.append(", useDMode=").append(useDMode);
        sb.append("\n");
        sb.append(", numFees=").append(numFees);
        sb.append("\n");
        sb.append(", numExtras=").append(numExtras);
        sb.append("\n");
        sb.append(", feeClasses=").append(feeClasses);
        sb.append("\n");
        sb.append(", travelId=").append(travelId);
        sb.append("\n");
        sb.append(", initialPrice=").append(initialPrice);
        sb.append("\n");
        sb.append(", sumOflatestPayment=").append(sumOflatestPayment);
        sb.append("\n");
        sb.append(", sumOflatestPaymentWithoutDiscount=").append(sumOflatestPaymentWithoutDiscount);
        sb.append("\n");
        sb.append(", latestPayment=").append(latestPayment);
        sb.append("\n");
        sb.append(", cash=").append(cash);
        sb.append("\n");
        sb.append(", taxPercent=").append(taxPercent);
        sb.append("\n");
        sb.append(", discount=").append(discount);
        sb.append("\n");
        sb.append(", amountToPay=").append(amountToPay);
        sb.append("\n");
        sb.append(", amountToReturn=").append(amountToReturn);
        sb.append("\n");
        sb.append(", numberOfShares=").append(numberOfShares);
        sb.append("\n");
        sb.append(", contractAmount=").append(contractAmount);
        sb.append("\n");
        sb.append(", brief='").append(brief).append('\'');
        sb.append("\n");
        sb.append(", paidAmounts=").append(paidAmounts);
        sb.append("\n");
        sb.append(", sharedAmounts=").append(sharedAmounts);
        sb.append("\n");
        sb.append(", extras=").append(extras);
        sb.append("\n");
        sb.append(", distStart=").append(distStart);
        sb.append("\n");
        sb.append(", distLatest=").append(distLatest);
        sb.append("\n");
        sb.append(", distContractTotal=").append(distContractTotal);
        sb.append("\n");
        sb.append(", crossoverSpeed=").append(crossoverSpeed);
        sb.append("\n");
        sb.append(", feeType=").append(feeType);
        sb.append("\n");
        sb.append(", departTime=").append(departTime);
        sb.append("\n");
        sb.append(", endTime=").append(endTime);
        sb.append("\n");
        sb.append(", startLat=").append(startLat);
        sb.append("\n");
        sb.append(", startLon=").append(startLon);
        sb.append("\n");
        sb.append(", endLat=").append(endLat);
        sb.append("\n");
        sb.append(", endLon=").append(endLon);
        sb.append("\n");
        sb.append(", lastEventTime=").append(lastEventTime);
        sb.append("\n");
        sb.append(", isDayTime=").append(isDayTime);
        sb.append("\n");
        sb.append(", distanceBackupTimerActive=").append(distanceBackupTimerActive);
        sb.append("\n");
        sb.append(", orderID='").append(orderID).append('\'');
        sb.append("\n");
        sb.append(", tunnelModeEnabled=").append(tunnelModeEnabled);
        sb.append("\n");
        sb.append(", tunnelStartTimestamp=").append(tunnelStartTimestamp);
        sb.append("\n");
        sb.append(", tunnelStartLat=").append(tunnelStartLat);
        sb.append("\n");
        sb.append(", tunnelStartLon=").append(tunnelStartLon);
        sb.append("\n");
        sb.append(", mobilePaymentUsed=").append(mobilePaymentUsed);
        sb.append("\n");
        sb.append(", vip=").append(vip);
        sb.append("\n");
        sb.append('}');
        return sb.toString();
    }
}
