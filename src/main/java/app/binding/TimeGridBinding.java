/*
 * Collects the 120 time-slot views of a clock grid into one object of public fields: five per
 * hour, at minutes 10 through 50, for hours 00 to 23. The static bind method is the way in. It
 * searches under a given root view for each vTime ID in time order. Only when every search
 * succeeds does it pass the root and all 120 views, in that same order, to the constructor. If any
 * search fails, bind throws a NullPointerException naming the missing ID, so a caller gets either
 * a complete binding or none. Once built, the binding only holds references, and getRoot hands
 * back the root view it was built with.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalbetec.fyiparentapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binds the time slot views vTime0010 through vTime2350; every one of them is required. */
public final class TimeGridBinding implements ViewBinding {
  /** The view the grid was bound in: view_dashboard_clocks is a merge layout. */
  @NonNull
  private final View rootView;

  /**
   * Slot fields follow one pattern: timeSlotHHMM holds the view found under R.id.vTimeHHMM, with
   * HH from 00 to 23 and MM one of 10, 20, 30, 40 or 50. No field has minute 00, so each hour runs
   * from HH10 to HH50. A time's position among the 120 in declaration order is HH×5 + MM/10; for
   * example 0730 is 7×5+3 = 38, and this first field is 0×5+1 = 1.
   */
  @NonNull
  public final View timeSlot0010;

  @NonNull
  public final View timeSlot0020;

  @NonNull
  public final View timeSlot0030;

  @NonNull
  public final View timeSlot0040;

  @NonNull
  public final View timeSlot0050;

  /**
   * Hour 01, positions 6 to 10. Declaration order here matches the constructor's parameter order
   * and the argument order in bind's final call, so the three lists can be checked against each
   * other line for line.
   */
  @NonNull
  public final View timeSlot0110;

  @NonNull
  public final View timeSlot0120;

  @NonNull
  public final View timeSlot0130;

  @NonNull
  public final View timeSlot0140;

  @NonNull
  public final View timeSlot0150;

  /**
   * Hour 02, positions 11 to 15. The fields are final and set once in the constructor, so a
   * binding never switches to a different view later; getting views from another tree means
   * calling bind again.
   */
  @NonNull
  public final View timeSlot0210;

  @NonNull
  public final View timeSlot0220;

  @NonNull
  public final View timeSlot0230;

  @NonNull
  public final View timeSlot0240;

  @NonNull
  public final View timeSlot0250;

  @NonNull
  public final View timeSlot0310;

  @NonNull
  public final View timeSlot0320;

  @NonNull
  public final View timeSlot0330;

  @NonNull
  public final View timeSlot0340;

  @NonNull
  public final View timeSlot0350;

  /**
   * Hour 04, positions 21 to 25. The fields are public, so outside code reads the slot views
   * directly; the class offers no getter and no lookup by time value.
   */
  @NonNull
  public final View timeSlot0410;

  @NonNull
  public final View timeSlot0420;

  @NonNull
  public final View timeSlot0430;

  @NonNull
  public final View timeSlot0440;

  @NonNull
  public final View timeSlot0450;

  /**
   * Hour 05, positions 26 to 30; for example 0520 is 5×5+2 = 27.
   */
  @NonNull
  public final View timeSlot0510;

  @NonNull
  public final View timeSlot0520;

  @NonNull
  public final View timeSlot0530;

  @NonNull
  public final View timeSlot0540;

  @NonNull
  public final View timeSlot0550;

  /**
   * Hour 06, positions 31 to 35. The hour ends at 0650, and the next field is 0710 because no
   * minute-00 slot exists.
   */
  @NonNull
  public final View timeSlot0610;

  @NonNull
  public final View timeSlot0620;

  @NonNull
  public final View timeSlot0630;

  @NonNull
  public final View timeSlot0640;

  @NonNull
  public final View timeSlot0650;

  /**
   * Hour 07, positions 36 to 40. 0730 sits at position 38 and is also the 38th lookup in bind.
   */
  @NonNull
  public final View timeSlot0710;

  @NonNull
  public final View timeSlot0720;

  @NonNull
  public final View timeSlot0730;

  @NonNull
  public final View timeSlot0740;

  @NonNull
  public final View timeSlot0750;

  /**
   * Hour 08, positions 41 to 45. A field's place follows from its digits alone: 0840 is 8×5+4 =
   * 44.
   */
  @NonNull
  public final View timeSlot0810;

  @NonNull
  public final View timeSlot0820;

  @NonNull
  public final View timeSlot0830;

  @NonNull
  public final View timeSlot0840;

  @NonNull
  public final View timeSlot0850;

  /**
   * Hour 09, positions 46 to 50. 0950 closes the first fifty slots, and 1010 follows it.
   */
  @NonNull
  public final View timeSlot0910;

  @NonNull
  public final View timeSlot0920;

  @NonNull
  public final View timeSlot0930;

  @NonNull
  public final View timeSlot0940;

  @NonNull
  public final View timeSlot0950;

  /**
   * Hour 10, positions 51 to 55. Names keep four digits with leading zeros throughout, so sorting
   * the fields by name gives the same order as sorting them by time.
   */
  @NonNull
  public final View timeSlot1010;

  @NonNull
  public final View timeSlot1020;

  @NonNull
  public final View timeSlot1030;

  @NonNull
  public final View timeSlot1040;

  @NonNull
  public final View timeSlot1050;

  /**
   * Hour 11, positions 56 to 60. Every slot is typed as plain View, so code that needs a more
   * specific view type has to cast the field itself.
   */
  @NonNull
  public final View timeSlot1110;

  @NonNull
  public final View timeSlot1120;

  @NonNull
  public final View timeSlot1130;

  @NonNull
  public final View timeSlot1140;

  @NonNull
  public final View timeSlot1150;

  /**
   * Hour 12, positions 61 to 65. Hour numbers keep climbing past 12 up to 23, and 1210 follows
   * 1150 directly.
   */
  @NonNull
  public final View timeSlot1210;

  @NonNull
  public final View timeSlot1220;

  @NonNull
  public final View timeSlot1230;

  @NonNull
  public final View timeSlot1240;

  @NonNull
  public final View timeSlot1250;

  /**
   * Hour 13, positions 66 to 70; 1330 is 13×5+3 = 68.
   */
  @NonNull
  public final View timeSlot1310;

  @NonNull
  public final View timeSlot1320;

  @NonNull
  public final View timeSlot1330;

  @NonNull
  public final View timeSlot1340;

  @NonNull
  public final View timeSlot1350;

  /**
   * Hour 14, positions 71 to 75; 1430 is 14×5+3 = 73.
   */
  @NonNull
  public final View timeSlot1410;

  @NonNull
  public final View timeSlot1420;

  @NonNull
  public final View timeSlot1430;

  @NonNull
  public final View timeSlot1440;

  @NonNull
  public final View timeSlot1450;

  /**
   * Hour 15, positions 76 to 80.
   */
  @NonNull
  public final View timeSlot1510;

  @NonNull
  public final View timeSlot1520;

  @NonNull
  public final View timeSlot1530;

  @NonNull
  public final View timeSlot1540;

  @NonNull
  public final View timeSlot1550;

  /**
   * Hour 16, positions 81 to 85; 1650 is 16×5+5 = 85, the last slot of the hour.
   */
  @NonNull
  public final View timeSlot1610;

  @NonNull
  public final View timeSlot1620;

  @NonNull
  public final View timeSlot1630;

  @NonNull
  public final View timeSlot1640;

  @NonNull
  public final View timeSlot1650;

  /**
   * Hour 17, positions 86 to 90.
   */
  @NonNull
  public final View timeSlot1710;

  @NonNull
  public final View timeSlot1720;

  @NonNull
  public final View timeSlot1730;

  @NonNull
  public final View timeSlot1740;

  @NonNull
  public final View timeSlot1750;

  /**
   * Hour 18, positions 91 to 95.
   */
  @NonNull
  public final View timeSlot1810;

  @NonNull
  public final View timeSlot1820;

  @NonNull
  public final View timeSlot1830;

  @NonNull
  public final View timeSlot1840;

  @NonNull
  public final View timeSlot1850;

  /**
   * Hour 19, positions 96 to 100; 1950 is the hundredth slot.
   */
  @NonNull
  public final View timeSlot1910;

  @NonNull
  public final View timeSlot1920;

  @NonNull
  public final View timeSlot1930;

  @NonNull
  public final View timeSlot1940;

  @NonNull
  public final View timeSlot1950;

  /**
   * Hour 20, positions 101 to 105.
   */
  @NonNull
  public final View timeSlot2010;

  @NonNull
  public final View timeSlot2020;

  @NonNull
  public final View timeSlot2030;

  @NonNull
  public final View timeSlot2040;

  @NonNull
  public final View timeSlot2050;

  /**
   * Hour 21, positions 106 to 110.
   */
  @NonNull
  public final View timeSlot2110;

  @NonNull
  public final View timeSlot2120;

  @NonNull
  public final View timeSlot2130;

  @NonNull
  public final View timeSlot2140;

  @NonNull
  public final View timeSlot2150;

  /**
   * Hour 22, positions 111 to 115.
   */
  @NonNull
  public final View timeSlot2210;

  @NonNull
  public final View timeSlot2220;

  @NonNull
  public final View timeSlot2230;

  @NonNull
  public final View timeSlot2240;

  @NonNull
  public final View timeSlot2250;

  /**
   * Hour 23, positions 116 to 120, the last hour in the grid.
   */
  @NonNull
  public final View timeSlot2310;

  @NonNull
  public final View timeSlot2320;

  @NonNull
  public final View timeSlot2330;

  @NonNull
  public final View timeSlot2340;

  /**
   * Last slot, position 120 = 23×5+5. Adding or removing a slot means changing the field list, the
   * constructor parameters and assignments, bind's lookups and bind's final constructor call
   * together, or the counts and positions stop lining up.
   */
  @NonNull
  public final View timeSlot2350;

  /**
   * Stores the root and the 120 slot views exactly as passed, with no lookup or check of its own.
   * Every parameter is a View, so any argument order type-checks: arguments match by position
   * alone, and swapping two of them, say 0730 and 0740, would quietly give each field the other's
   * view. bind passes the views in time order, which this parameter list mirrors.
   */
  public TimeGridBinding(@NonNull View rootView, @NonNull View timeSlot0010,
      @NonNull View timeSlot0020, @NonNull View timeSlot0030, @NonNull View timeSlot0040,
      @NonNull View timeSlot0050, @NonNull View timeSlot0110, @NonNull View timeSlot0120,
      @NonNull View timeSlot0130, @NonNull View timeSlot0140, @NonNull View timeSlot0150,
      @NonNull View timeSlot0210, @NonNull View timeSlot0220, @NonNull View timeSlot0230,
      @NonNull View timeSlot0240, @NonNull View timeSlot0250, @NonNull View timeSlot0310,
      @NonNull View timeSlot0320, @NonNull View timeSlot0330, @NonNull View timeSlot0340,
      @NonNull View timeSlot0350, @NonNull View timeSlot0410, @NonNull View timeSlot0420,
      @NonNull View timeSlot0430, @NonNull View timeSlot0440, @NonNull View timeSlot0450,
      @NonNull View timeSlot0510, @NonNull View timeSlot0520, @NonNull View timeSlot0530,
      @NonNull View timeSlot0540, @NonNull View timeSlot0550, @NonNull View timeSlot0610,
      @NonNull View timeSlot0620, @NonNull View timeSlot0630, @NonNull View timeSlot0640,
      @NonNull View timeSlot0650, @NonNull View timeSlot0710, @NonNull View timeSlot0720,
      @NonNull View timeSlot0730, @NonNull View timeSlot0740, @NonNull View timeSlot0750,
      @NonNull View timeSlot0810, @NonNull View timeSlot0820, @NonNull View timeSlot0830,
      @NonNull View timeSlot0840, @NonNull View timeSlot0850, @NonNull View timeSlot0910,
      @NonNull View timeSlot0920, @NonNull View timeSlot0930, @NonNull View timeSlot0940,
      @NonNull View timeSlot0950, @NonNull View timeSlot1010, @NonNull View timeSlot1020,
      @NonNull View timeSlot1030, @NonNull View timeSlot1040, @NonNull View timeSlot1050,
      @NonNull View timeSlot1110, @NonNull View timeSlot1120, @NonNull View timeSlot1130,
      @NonNull View timeSlot1140, @NonNull View timeSlot1150, @NonNull View timeSlot1210,
      @NonNull View timeSlot1220, @NonNull View timeSlot1230, @NonNull View timeSlot1240,
      @NonNull View timeSlot1250, @NonNull View timeSlot1310, @NonNull View timeSlot1320,
      @NonNull View timeSlot1330, @NonNull View timeSlot1340, @NonNull View timeSlot1350,
      @NonNull View timeSlot1410, @NonNull View timeSlot1420, @NonNull View timeSlot1430,
      @NonNull View timeSlot1440, @NonNull View timeSlot1450, @NonNull View timeSlot1510,
      @NonNull View timeSlot1520, @NonNull View timeSlot1530, @NonNull View timeSlot1540,
      @NonNull View timeSlot1550, @NonNull View timeSlot1610, @NonNull View timeSlot1620,
      @NonNull View timeSlot1630, @NonNull View timeSlot1640, @NonNull View timeSlot1650,
      @NonNull View timeSlot1710, @NonNull View timeSlot1720, @NonNull View timeSlot1730,
      @NonNull View timeSlot1740, @NonNull View timeSlot1750, @NonNull View timeSlot1810,
      @NonNull View timeSlot1820, @NonNull View timeSlot1830, @NonNull View timeSlot1840,
      @NonNull View timeSlot1850, @NonNull View timeSlot1910, @NonNull View timeSlot1920,
      @NonNull View timeSlot1930, @NonNull View timeSlot1940, @NonNull View timeSlot1950,
      @NonNull View timeSlot2010, @NonNull View timeSlot2020, @NonNull View timeSlot2030,
      @NonNull View timeSlot2040, @NonNull View timeSlot2050, @NonNull View timeSlot2110,
      @NonNull View timeSlot2120, @NonNull View timeSlot2130, @NonNull View timeSlot2140,
      @NonNull View timeSlot2150, @NonNull View timeSlot2210, @NonNull View timeSlot2220,
      @NonNull View timeSlot2230, @NonNull View timeSlot2240, @NonNull View timeSlot2250,
      @NonNull View timeSlot2310, @NonNull View timeSlot2320, @NonNull View timeSlot2330,
      @NonNull View timeSlot2340, @NonNull View timeSlot2350) {
    // The root is stored apart from the slots; when built by bind it is the parent that was
    // searched, not one of the 120 slot views.
    this.rootView = rootView;
    // Slot assignments follow the parameter order, 0010 through 2350, one per field. Because every
    // field is final, each must be assigned here exactly once for the class to compile.
    this.timeSlot0010 = timeSlot0010;
    this.timeSlot0020 = timeSlot0020;
    this.timeSlot0030 = timeSlot0030;
    this.timeSlot0040 = timeSlot0040;
    this.timeSlot0050 = timeSlot0050;
    this.timeSlot0110 = timeSlot0110;
    this.timeSlot0120 = timeSlot0120;
    this.timeSlot0130 = timeSlot0130;
    this.timeSlot0140 = timeSlot0140;
    this.timeSlot0150 = timeSlot0150;
    this.timeSlot0210 = timeSlot0210;
    this.timeSlot0220 = timeSlot0220;
    this.timeSlot0230 = timeSlot0230;
    this.timeSlot0240 = timeSlot0240;
    this.timeSlot0250 = timeSlot0250;
    this.timeSlot0310 = timeSlot0310;
    this.timeSlot0320 = timeSlot0320;
    this.timeSlot0330 = timeSlot0330;
    this.timeSlot0340 = timeSlot0340;
    this.timeSlot0350 = timeSlot0350;
    this.timeSlot0410 = timeSlot0410;
    this.timeSlot0420 = timeSlot0420;
    this.timeSlot0430 = timeSlot0430;
    this.timeSlot0440 = timeSlot0440;
    this.timeSlot0450 = timeSlot0450;
    this.timeSlot0510 = timeSlot0510;
    this.timeSlot0520 = timeSlot0520;
    this.timeSlot0530 = timeSlot0530;
    this.timeSlot0540 = timeSlot0540;
    this.timeSlot0550 = timeSlot0550;
    this.timeSlot0610 = timeSlot0610;
    this.timeSlot0620 = timeSlot0620;
    this.timeSlot0630 = timeSlot0630;
    this.timeSlot0640 = timeSlot0640;
    this.timeSlot0650 = timeSlot0650;
    this.timeSlot0710 = timeSlot0710;
    this.timeSlot0720 = timeSlot0720;
    this.timeSlot0730 = timeSlot0730;
    this.timeSlot0740 = timeSlot0740;
    this.timeSlot0750 = timeSlot0750;
    this.timeSlot0810 = timeSlot0810;
    this.timeSlot0820 = timeSlot0820;
    this.timeSlot0830 = timeSlot0830;
    this.timeSlot0840 = timeSlot0840;
    this.timeSlot0850 = timeSlot0850;
    this.timeSlot0910 = timeSlot0910;
    this.timeSlot0920 = timeSlot0920;
    this.timeSlot0930 = timeSlot0930;
    this.timeSlot0940 = timeSlot0940;
    this.timeSlot0950 = timeSlot0950;
    this.timeSlot1010 = timeSlot1010;
    this.timeSlot1020 = timeSlot1020;
    this.timeSlot1030 = timeSlot1030;
    this.timeSlot1040 = timeSlot1040;
    this.timeSlot1050 = timeSlot1050;
    this.timeSlot1110 = timeSlot1110;
    this.timeSlot1120 = timeSlot1120;
    this.timeSlot1130 = timeSlot1130;
    this.timeSlot1140 = timeSlot1140;
    this.timeSlot1150 = timeSlot1150;
    this.timeSlot1210 = timeSlot1210;
    this.timeSlot1220 = timeSlot1220;
    this.timeSlot1230 = timeSlot1230;
    this.timeSlot1240 = timeSlot1240;
    this.timeSlot1250 = timeSlot1250;
    this.timeSlot1310 = timeSlot1310;
    this.timeSlot1320 = timeSlot1320;
    this.timeSlot1330 = timeSlot1330;
    this.timeSlot1340 = timeSlot1340;
    this.timeSlot1350 = timeSlot1350;
    this.timeSlot1410 = timeSlot1410;
    this.timeSlot1420 = timeSlot1420;
    this.timeSlot1430 = timeSlot1430;
    this.timeSlot1440 = timeSlot1440;
    this.timeSlot1450 = timeSlot1450;
    this.timeSlot1510 = timeSlot1510;
    this.timeSlot1520 = timeSlot1520;
    this.timeSlot1530 = timeSlot1530;
    this.timeSlot1540 = timeSlot1540;
    this.timeSlot1550 = timeSlot1550;
    this.timeSlot1610 = timeSlot1610;
    this.timeSlot1620 = timeSlot1620;
    this.timeSlot1630 = timeSlot1630;
    this.timeSlot1640 = timeSlot1640;
    this.timeSlot1650 = timeSlot1650;
    this.timeSlot1710 = timeSlot1710;
    this.timeSlot1720 = timeSlot1720;
    this.timeSlot1730 = timeSlot1730;
    this.timeSlot1740 = timeSlot1740;
    this.timeSlot1750 = timeSlot1750;
    this.timeSlot1810 = timeSlot1810;
    this.timeSlot1820 = timeSlot1820;
    this.timeSlot1830 = timeSlot1830;
    this.timeSlot1840 = timeSlot1840;
    this.timeSlot1850 = timeSlot1850;
    this.timeSlot1910 = timeSlot1910;
    this.timeSlot1920 = timeSlot1920;
    this.timeSlot1930 = timeSlot1930;
    this.timeSlot1940 = timeSlot1940;
    this.timeSlot1950 = timeSlot1950;
    this.timeSlot2010 = timeSlot2010;
    this.timeSlot2020 = timeSlot2020;
    this.timeSlot2030 = timeSlot2030;
    this.timeSlot2040 = timeSlot2040;
    this.timeSlot2050 = timeSlot2050;
    this.timeSlot2110 = timeSlot2110;
    this.timeSlot2120 = timeSlot2120;
    this.timeSlot2130 = timeSlot2130;
    this.timeSlot2140 = timeSlot2140;
    this.timeSlot2150 = timeSlot2150;
    this.timeSlot2210 = timeSlot2210;
    this.timeSlot2220 = timeSlot2220;
    this.timeSlot2230 = timeSlot2230;
    this.timeSlot2240 = timeSlot2240;
    this.timeSlot2250 = timeSlot2250;
    this.timeSlot2310 = timeSlot2310;
    this.timeSlot2320 = timeSlot2320;
    this.timeSlot2330 = timeSlot2330;
    this.timeSlot2340 = timeSlot2340;
    // Last of the 120 slot assignments, matching the 120th slot parameter.
    this.timeSlot2350 = timeSlot2350;
  }

  /**
   * Implements the ViewBinding contract, so code that works with bindings in general can reach the
   * root without knowing this class.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root unchanged; for a binding made by bind, this is the view bind was
    // called with, not any slot.
    return rootView;
  }

  /**
   * Looks up each time slot under rootView by its vTime ID and builds the binding only if every
   * one is present. Lookups run in chronological order, 0010 first and 2350 last, and stop at the
   * first miss. rootView is used for the lookups and, on failure, for the error message; it is not
   * kept in the binding other than as its root.
   */
  @NonNull
  public static TimeGridBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed; the View locals declared inside the block go out of scope at the break.
    int id;
    // The labeled block is the single exit for every miss: break missingId skips all remaining
    // lookups and the return and lands at the message code after the block. The label and the
    // String declared later share a name, but Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // id is set before each search, not after, so at a break it names the view that was just not
      // found.
      id = R.id.vTime0010;
      // findChildViewById gives null when no view with this ID is found under rootView; that null
      // is the only thing the method tests to decide that a slot is missing.
      View timeSlot0010 = ViewBindings.findChildViewById(rootView, id);
      // A null result ends binding at once and no later slot is searched, so a layout missing
      // several slots reports only the earliest of them in time order.
      if (timeSlot0010 == null) {
        break missingId;
      }

      id = R.id.vTime0020;
      View timeSlot0020 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0020 == null) {
        break missingId;
      }

      id = R.id.vTime0030;
      View timeSlot0030 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0030 == null) {
        break missingId;
      }

      id = R.id.vTime0040;
      View timeSlot0040 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0040 == null) {
        break missingId;
      }

      id = R.id.vTime0050;
      View timeSlot0050 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0050 == null) {
        break missingId;
      }

      // Reached only after the 5 slots of hour 00 were found; a miss from here to 0150 drops those
      // 5 views along with the exception.
      id = R.id.vTime0110;
      View timeSlot0110 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0110 == null) {
        break missingId;
      }

      id = R.id.vTime0120;
      View timeSlot0120 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0120 == null) {
        break missingId;
      }

      id = R.id.vTime0130;
      View timeSlot0130 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0130 == null) {
        break missingId;
      }

      id = R.id.vTime0140;
      View timeSlot0140 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0140 == null) {
        break missingId;
      }

      id = R.id.vTime0150;
      View timeSlot0150 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0150 == null) {
        break missingId;
      }

      // Hour 02 starts after 10 successful lookups.
      id = R.id.vTime0210;
      View timeSlot0210 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0210 == null) {
        break missingId;
      }

      id = R.id.vTime0220;
      View timeSlot0220 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0220 == null) {
        break missingId;
      }

      id = R.id.vTime0230;
      View timeSlot0230 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0230 == null) {
        break missingId;
      }

      id = R.id.vTime0240;
      View timeSlot0240 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0240 == null) {
        break missingId;
      }

      id = R.id.vTime0250;
      View timeSlot0250 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0250 == null) {
        break missingId;
      }

      // Hour 03 starts after 15 found. For example, if vTime0320 is absent, 16 lookups succeed,
      // the 17th fails, and id ends as R.id.vTime0320.
      id = R.id.vTime0310;
      View timeSlot0310 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0310 == null) {
        break missingId;
      }

      id = R.id.vTime0320;
      View timeSlot0320 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0320 == null) {
        break missingId;
      }

      id = R.id.vTime0330;
      View timeSlot0330 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0330 == null) {
        break missingId;
      }

      id = R.id.vTime0340;
      View timeSlot0340 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0340 == null) {
        break missingId;
      }

      id = R.id.vTime0350;
      View timeSlot0350 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0350 == null) {
        break missingId;
      }

      // Hour 04 starts after 20 found.
      id = R.id.vTime0410;
      View timeSlot0410 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0410 == null) {
        break missingId;
      }

      id = R.id.vTime0420;
      View timeSlot0420 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0420 == null) {
        break missingId;
      }

      id = R.id.vTime0430;
      View timeSlot0430 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0430 == null) {
        break missingId;
      }

      id = R.id.vTime0440;
      View timeSlot0440 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0440 == null) {
        break missingId;
      }

      id = R.id.vTime0450;
      View timeSlot0450 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0450 == null) {
        break missingId;
      }

      // Hour 05 starts after 25 found.
      id = R.id.vTime0510;
      View timeSlot0510 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0510 == null) {
        break missingId;
      }

      id = R.id.vTime0520;
      View timeSlot0520 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0520 == null) {
        break missingId;
      }

      id = R.id.vTime0530;
      View timeSlot0530 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0530 == null) {
        break missingId;
      }

      id = R.id.vTime0540;
      View timeSlot0540 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0540 == null) {
        break missingId;
      }

      id = R.id.vTime0550;
      View timeSlot0550 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0550 == null) {
        break missingId;
      }

      // Hour 06 starts after 30 found. Every call to bind repeats all of these searches through
      // the tree, so holding on to the returned binding avoids paying for them again.
      id = R.id.vTime0610;
      View timeSlot0610 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0610 == null) {
        break missingId;
      }

      id = R.id.vTime0620;
      View timeSlot0620 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0620 == null) {
        break missingId;
      }

      id = R.id.vTime0630;
      View timeSlot0630 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0630 == null) {
        break missingId;
      }

      id = R.id.vTime0640;
      View timeSlot0640 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0640 == null) {
        break missingId;
      }

      id = R.id.vTime0650;
      View timeSlot0650 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0650 == null) {
        break missingId;
      }

      // Hour 07 starts after 35 found; a missing vTime0730 would make the 38th lookup the first
      // failure, after 37 successes.
      id = R.id.vTime0710;
      View timeSlot0710 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0710 == null) {
        break missingId;
      }

      id = R.id.vTime0720;
      View timeSlot0720 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0720 == null) {
        break missingId;
      }

      id = R.id.vTime0730;
      View timeSlot0730 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0730 == null) {
        break missingId;
      }

      id = R.id.vTime0740;
      View timeSlot0740 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0740 == null) {
        break missingId;
      }

      id = R.id.vTime0750;
      View timeSlot0750 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0750 == null) {
        break missingId;
      }

      // Hour 08 starts after 40 found.
      id = R.id.vTime0810;
      View timeSlot0810 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0810 == null) {
        break missingId;
      }

      id = R.id.vTime0820;
      View timeSlot0820 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0820 == null) {
        break missingId;
      }

      id = R.id.vTime0830;
      View timeSlot0830 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0830 == null) {
        break missingId;
      }

      id = R.id.vTime0840;
      View timeSlot0840 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0840 == null) {
        break missingId;
      }

      id = R.id.vTime0850;
      View timeSlot0850 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0850 == null) {
        break missingId;
      }

      // Hour 09 starts after 45 found.
      id = R.id.vTime0910;
      View timeSlot0910 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0910 == null) {
        break missingId;
      }

      id = R.id.vTime0920;
      View timeSlot0920 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0920 == null) {
        break missingId;
      }

      id = R.id.vTime0930;
      View timeSlot0930 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0930 == null) {
        break missingId;
      }

      id = R.id.vTime0940;
      View timeSlot0940 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0940 == null) {
        break missingId;
      }

      id = R.id.vTime0950;
      View timeSlot0950 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot0950 == null) {
        break missingId;
      }

      // Hour 10 starts after 50 found.
      id = R.id.vTime1010;
      View timeSlot1010 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1010 == null) {
        break missingId;
      }

      id = R.id.vTime1020;
      View timeSlot1020 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1020 == null) {
        break missingId;
      }

      id = R.id.vTime1030;
      View timeSlot1030 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1030 == null) {
        break missingId;
      }

      id = R.id.vTime1040;
      View timeSlot1040 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1040 == null) {
        break missingId;
      }

      id = R.id.vTime1050;
      View timeSlot1050 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1050 == null) {
        break missingId;
      }

      // Hour 11 starts after 55 found.
      id = R.id.vTime1110;
      View timeSlot1110 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1110 == null) {
        break missingId;
      }

      id = R.id.vTime1120;
      View timeSlot1120 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1120 == null) {
        break missingId;
      }

      id = R.id.vTime1130;
      View timeSlot1130 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1130 == null) {
        break missingId;
      }

      id = R.id.vTime1140;
      View timeSlot1140 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1140 == null) {
        break missingId;
      }

      id = R.id.vTime1150;
      View timeSlot1150 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1150 == null) {
        break missingId;
      }

      // Hour 12 starts after 60 found, half of the 120.
      id = R.id.vTime1210;
      View timeSlot1210 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1210 == null) {
        break missingId;
      }

      id = R.id.vTime1220;
      View timeSlot1220 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1220 == null) {
        break missingId;
      }

      id = R.id.vTime1230;
      View timeSlot1230 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1230 == null) {
        break missingId;
      }

      id = R.id.vTime1240;
      View timeSlot1240 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1240 == null) {
        break missingId;
      }

      id = R.id.vTime1250;
      View timeSlot1250 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1250 == null) {
        break missingId;
      }

      // Hour 13 starts after 65 found.
      id = R.id.vTime1310;
      View timeSlot1310 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1310 == null) {
        break missingId;
      }

      id = R.id.vTime1320;
      View timeSlot1320 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1320 == null) {
        break missingId;
      }

      id = R.id.vTime1330;
      View timeSlot1330 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1330 == null) {
        break missingId;
      }

      id = R.id.vTime1340;
      View timeSlot1340 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1340 == null) {
        break missingId;
      }

      id = R.id.vTime1350;
      View timeSlot1350 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1350 == null) {
        break missingId;
      }

      // Hour 14 starts after 70 found.
      id = R.id.vTime1410;
      View timeSlot1410 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1410 == null) {
        break missingId;
      }

      id = R.id.vTime1420;
      View timeSlot1420 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1420 == null) {
        break missingId;
      }

      id = R.id.vTime1430;
      View timeSlot1430 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1430 == null) {
        break missingId;
      }

      id = R.id.vTime1440;
      View timeSlot1440 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1440 == null) {
        break missingId;
      }

      id = R.id.vTime1450;
      View timeSlot1450 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1450 == null) {
        break missingId;
      }

      // Hour 15 starts after 75 found.
      id = R.id.vTime1510;
      View timeSlot1510 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1510 == null) {
        break missingId;
      }

      id = R.id.vTime1520;
      View timeSlot1520 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1520 == null) {
        break missingId;
      }

      id = R.id.vTime1530;
      View timeSlot1530 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1530 == null) {
        break missingId;
      }

      id = R.id.vTime1540;
      View timeSlot1540 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1540 == null) {
        break missingId;
      }

      id = R.id.vTime1550;
      View timeSlot1550 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1550 == null) {
        break missingId;
      }

      // Hour 16 starts after 80 found.
      id = R.id.vTime1610;
      View timeSlot1610 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1610 == null) {
        break missingId;
      }

      id = R.id.vTime1620;
      View timeSlot1620 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1620 == null) {
        break missingId;
      }

      id = R.id.vTime1630;
      View timeSlot1630 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1630 == null) {
        break missingId;
      }

      id = R.id.vTime1640;
      View timeSlot1640 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1640 == null) {
        break missingId;
      }

      id = R.id.vTime1650;
      View timeSlot1650 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1650 == null) {
        break missingId;
      }

      // Hour 17 starts after 85 found.
      id = R.id.vTime1710;
      View timeSlot1710 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1710 == null) {
        break missingId;
      }

      id = R.id.vTime1720;
      View timeSlot1720 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1720 == null) {
        break missingId;
      }

      id = R.id.vTime1730;
      View timeSlot1730 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1730 == null) {
        break missingId;
      }

      id = R.id.vTime1740;
      View timeSlot1740 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1740 == null) {
        break missingId;
      }

      id = R.id.vTime1750;
      View timeSlot1750 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1750 == null) {
        break missingId;
      }

      // Hour 18 starts after 90 found.
      id = R.id.vTime1810;
      View timeSlot1810 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1810 == null) {
        break missingId;
      }

      id = R.id.vTime1820;
      View timeSlot1820 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1820 == null) {
        break missingId;
      }

      id = R.id.vTime1830;
      View timeSlot1830 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1830 == null) {
        break missingId;
      }

      id = R.id.vTime1840;
      View timeSlot1840 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1840 == null) {
        break missingId;
      }

      id = R.id.vTime1850;
      View timeSlot1850 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1850 == null) {
        break missingId;
      }

      // Hour 19 starts after 95 found.
      id = R.id.vTime1910;
      View timeSlot1910 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1910 == null) {
        break missingId;
      }

      id = R.id.vTime1920;
      View timeSlot1920 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1920 == null) {
        break missingId;
      }

      id = R.id.vTime1930;
      View timeSlot1930 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1930 == null) {
        break missingId;
      }

      id = R.id.vTime1940;
      View timeSlot1940 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1940 == null) {
        break missingId;
      }

      id = R.id.vTime1950;
      View timeSlot1950 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot1950 == null) {
        break missingId;
      }

      // Hour 20 starts after 100 found.
      id = R.id.vTime2010;
      View timeSlot2010 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2010 == null) {
        break missingId;
      }

      id = R.id.vTime2020;
      View timeSlot2020 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2020 == null) {
        break missingId;
      }

      id = R.id.vTime2030;
      View timeSlot2030 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2030 == null) {
        break missingId;
      }

      id = R.id.vTime2040;
      View timeSlot2040 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2040 == null) {
        break missingId;
      }

      id = R.id.vTime2050;
      View timeSlot2050 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2050 == null) {
        break missingId;
      }

      // Hour 21 starts after 105 found.
      id = R.id.vTime2110;
      View timeSlot2110 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2110 == null) {
        break missingId;
      }

      id = R.id.vTime2120;
      View timeSlot2120 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2120 == null) {
        break missingId;
      }

      id = R.id.vTime2130;
      View timeSlot2130 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2130 == null) {
        break missingId;
      }

      id = R.id.vTime2140;
      View timeSlot2140 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2140 == null) {
        break missingId;
      }

      id = R.id.vTime2150;
      View timeSlot2150 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2150 == null) {
        break missingId;
      }

      // Hour 22 starts after 110 found.
      id = R.id.vTime2210;
      View timeSlot2210 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2210 == null) {
        break missingId;
      }

      id = R.id.vTime2220;
      View timeSlot2220 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2220 == null) {
        break missingId;
      }

      id = R.id.vTime2230;
      View timeSlot2230 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2230 == null) {
        break missingId;
      }

      id = R.id.vTime2240;
      View timeSlot2240 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2240 == null) {
        break missingId;
      }

      id = R.id.vTime2250;
      View timeSlot2250 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2250 == null) {
        break missingId;
      }

      // Hour 23 starts after 115 found, with five lookups left.
      id = R.id.vTime2310;
      View timeSlot2310 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2310 == null) {
        break missingId;
      }

      id = R.id.vTime2320;
      View timeSlot2320 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2320 == null) {
        break missingId;
      }

      id = R.id.vTime2330;
      View timeSlot2330 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2330 == null) {
        break missingId;
      }

      id = R.id.vTime2340;
      View timeSlot2340 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2340 == null) {
        break missingId;
      }

      // Final lookup, reached after 119 successes; passing this check is the only way to reach the
      // return below.
      id = R.id.vTime2350;
      View timeSlot2350 = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot2350 == null) {
        break missingId;
      }

      // Every local is non-null by this point, so the constructor receives the root plus 120 found
      // views in the order its parameters expect. The arguments are positional and must stay in
      // step with the constructor's list.
      return new TimeGridBinding(rootView, timeSlot0010, timeSlot0020, timeSlot0030, timeSlot0040,
          timeSlot0050, timeSlot0110, timeSlot0120, timeSlot0130, timeSlot0140, timeSlot0150,
          timeSlot0210, timeSlot0220, timeSlot0230, timeSlot0240, timeSlot0250, timeSlot0310,
          timeSlot0320, timeSlot0330, timeSlot0340, timeSlot0350, timeSlot0410, timeSlot0420,
          timeSlot0430, timeSlot0440, timeSlot0450, timeSlot0510, timeSlot0520, timeSlot0530,
          timeSlot0540, timeSlot0550, timeSlot0610, timeSlot0620, timeSlot0630, timeSlot0640,
          timeSlot0650, timeSlot0710, timeSlot0720, timeSlot0730, timeSlot0740, timeSlot0750,
          timeSlot0810, timeSlot0820, timeSlot0830, timeSlot0840, timeSlot0850, timeSlot0910,
          timeSlot0920, timeSlot0930, timeSlot0940, timeSlot0950, timeSlot1010, timeSlot1020,
          timeSlot1030, timeSlot1040, timeSlot1050, timeSlot1110, timeSlot1120, timeSlot1130,
          timeSlot1140, timeSlot1150, timeSlot1210, timeSlot1220, timeSlot1230, timeSlot1240,
          timeSlot1250, timeSlot1310, timeSlot1320, timeSlot1330, timeSlot1340, timeSlot1350,
          timeSlot1410, timeSlot1420, timeSlot1430, timeSlot1440, timeSlot1450, timeSlot1510,
          timeSlot1520, timeSlot1530, timeSlot1540, timeSlot1550, timeSlot1610, timeSlot1620,
          timeSlot1630, timeSlot1640, timeSlot1650, timeSlot1710, timeSlot1720, timeSlot1730,
          timeSlot1740, timeSlot1750, timeSlot1810, timeSlot1820, timeSlot1830, timeSlot1840,
          timeSlot1850, timeSlot1910, timeSlot1920, timeSlot1930, timeSlot1940, timeSlot1950,
          timeSlot2010, timeSlot2020, timeSlot2030, timeSlot2040, timeSlot2050, timeSlot2110,
          timeSlot2120, timeSlot2130, timeSlot2140, timeSlot2150, timeSlot2210, timeSlot2220,
          timeSlot2230, timeSlot2240, timeSlot2250, timeSlot2310, timeSlot2320, timeSlot2330,
          timeSlot2340, timeSlot2350);
    }
    // Reached only through a break, so id is the ID of the first missing slot in time order.
    // getResourceName turns it into a readable name of the form package:id/vTime0730 when that
    // slot is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return. Any
    // views found before the miss are discarded with the exception, so the caller never holds a
    // partial grid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
