/*
 * Integer ids for data binding variables, used to name a variable when setting it on a binding or
 * reporting a change. Id 0 stands for all variables, and the named variables take ids 1 to 61
 * without gaps, in the sorted order of their names. Code refers to a variable through these
 * constants, so the same number means the same name wherever this class is used.
 */
package app.drawable;

/**
 * 数据绑定变量 id（唯一的 BR）：_all = 0，其余按名称排序。
 */
public class BR {
    /**
     * Zero stands for every variable at once, so reporting a change on _all refreshes every bound
     * expression.
     */
    public static final int _all = 0;

    /**
     * Each of the 61 names below has its own id; names that differ only in case or suffix are
     * still separate variables.
     */
    public static final int accountBook = 1;
    public static final int accountBookAppEditVM = 2;
    public static final int accountBookHomeVM = 3;
    public static final int accountBookTerminalEditVM = 4;
    public static final int addressValue = 5;
    public static final int appMeasureRecord = 6;
    public static final int appMeasureRecordVM = 7;
    public static final int area = 8;
    public static final int areaValue = 9;
    public static final int aroundPerimeterMeasureVM = 10;
    public static final int bindTerminal = 11;
    public static final int bindTerminalVM = 12;
    public static final int book = 13;
    public static final int checked = 14;
    /**
     * detailViewModel and detailVm have different ids, so setting one on a binding does not fill
     * the other.
     */
    public static final int detailViewModel = 15;
    public static final int detailVm = 16;
    public static final int editTerminalVM = 17;
    public static final int editViewModel = 18;
    public static final int entity = 19;
    public static final int girthValue = 20;
    public static final int highText = 21;
    public static final int hint = 22;
    public static final int homeViewModel = 23;
    public static final int infoViewModel = 24;
    public static final int labelText = 25;
    public static final int loginViewModel = 26;
    public static final int lowText = 27;
    public static final int mapMeasureVM = 28;
    public static final int measureAreaHomeVM = 29;
    public static final int measureRecordListVM = 30;
    public static final int measuringVM = 31;
    public static final int nameValue = 32;
    public static final int record = 33;
    public static final int recordVm = 34;
    public static final int remarkValue = 35;
    public static final int saveAppMeasureVM = 36;
    public static final int statusValue = 37;
    public static final int terminalCode = 38;
    public static final int terminalDetailViewModel = 39;
    public static final int terminalEditViewModel = 40;
    public static final int terminalInfoVM = 41;
    public static final int terminalMeasureDetailVM = 42;
    public static final int terminalMeasureInfoVM = 43;
    public static final int terminalMeasureRecord = 44;
    public static final int terminalMeasureRecordVM = 45;
    public static final int terminalMeasureResultVM = 46;
    public static final int terminalMeasureVM = 47;
    public static final int terminalMeasuringVM = 48;
    public static final int terminalViewModel = 49;
    public static final int terminalVm = 50;
    public static final int timeValue = 51;
    public static final int typeValue = 52;
    public static final int value = 53;
    public static final int vehicleCode = 54;
    public static final int vehicleInfoVM = 55;
    public static final int vehicleVm = 56;
    /**
     * viewModel and vm are likewise distinct variables with different ids.
     */
    public static final int viewModel = 57;
    public static final int visibility = 58;
    public static final int vm = 59;
    public static final int workEquipment = 60;
    public static final int workType = 61;
}
