package com.garrenex.master.mine.bean;

import java.util.List;

/**
 * XueBei account of api/a1/ms/user/account: the coin balance and the top-up amounts on offer.
 */
public class UserBalanceBean {

    private AccountBean account;
    private List<AmountBean> amount;

    public AccountBean getAccount() {
        return account;
    }

    public List<AmountBean> getAmount() {
        return amount;
    }

    public static class AccountBean {
        private long coinBalance;

        public long getCoinBalance() {
            return coinBalance;
        }
    }

    /**
     * One top-up choice: name (e.g. "60学贝"), describe (the price shown) and amount (sent with
     * the order).
     */
    public static class AmountBean {
        private String name;
        private String describe;
        private String amount;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getAmount() {
            return amount;
        }
    }
}
