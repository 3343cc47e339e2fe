package cn.net.eldatia.dratelix.futures.units.user_address.widget;

/**
 * Told of the place picked in an address picker: the station id, the site id and name, and the
 * location text.
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(String station_id, String st_id, String st_name, String locationStr);
}
