package ad.revenue.model;

/**
 * The ad networks a line item can name (LineItemMapper, MediationMapper); getCode() is the network id that
 * TCUtil hands to AdCodeMapper.toPlatformName (the ids follow this order: UNKNOWN 0, ADCOLONY 1, ADMOB 2, ...).
 */
public enum AdNetwork {
    UNKNOWN(0),
    ADCOLONY(1),
    ADMOB(2),
    APPLOVIN(3),
    CHARTBOOST(4),
    FACEBOOK(5),
    FYBER(6),
    DFP(7),
    INMOBI(8),
    IRON_SOURCE(9),
    MAIO(10),
    MINTEGRAL(11),
    MOPUB(12),
    NEND(13),
    PANGLE(14),
    TAPJOY(15),
    UNITY(16),
    VUNGLE(17),
    APPLOVIN_EXCHANGE(18),
    BIGO(19);

    private final int code;

    AdNetwork(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
