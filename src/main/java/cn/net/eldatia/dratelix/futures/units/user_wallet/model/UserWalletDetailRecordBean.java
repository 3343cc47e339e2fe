package cn.net.eldatia.dratelix.futures.units.user_wallet.model;

/**
 * A wallet record: what it was for, the amount (negative when paid out) and when.
 */
public class UserWalletDetailRecordBean {

    public String id;
    public String description;
    public String amount;
    public String created;
}
