package cn.net.eldatia.dratelix.futures.pdu.utils;

import android.os.Bundle;

/**
 * A page that holds the units of one container (such as "main") and switches between them.
 * baseUnit is the unit shown now; it starts as the unit the page was opened with.
 */
public abstract class BaseContainerUnitActivity extends BaseUnitActivity {

    public BaseUnit baseUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUnit = unit;
    }

    /** Shows the given unit of this container. */
    public abstract void changeFragment(BaseUnit unit);

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
    }
}
