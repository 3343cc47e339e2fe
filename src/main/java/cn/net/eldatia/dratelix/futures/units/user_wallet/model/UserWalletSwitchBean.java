package cn.net.eldatia.dratelix.futures.units.user_wallet.model;

/**
 * A tab of the wallet records: the record type (k) and its label.
 */
public class UserWalletSwitchBean {

    public String k;
    public String label;
}
