package com.daldania.network;

public final class R {


    /**
     * 资源id
     */
    public static final class string{
        public static final int app_name = 2131820580;
    }

}
