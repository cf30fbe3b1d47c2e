package com.bm.live2.common.api.encrypt;

import com.bm.live.IStringProcessorImpl;
import com.bm.live1.bean.DomainBean;

import java.util.HashSet;
import java.util.Set;

public class StringConstant {
    public static final String A_CDN = IStringProcessorImpl.process("", "");
    public static final String T_CDN = IStringProcessorImpl.process("", "");

    public static final String H_CDN = IStringProcessorImpl.process("", "");
    public static final String H_CDN2 = IStringProcessorImpl.process("", "");
    public static final String AAA_CDN = IStringProcessorImpl.process("", "");
    public static final String BBB_CDN = IStringProcessorImpl.process("", "");

    public static final String CCC_CDN = IStringProcessorImpl.process("", "");

    public static String appKey_pls = IStringProcessorImpl.process("", "");
    public static String appKey_dev = IStringProcessorImpl.process("", "");

    public static String VIDEO_LIVE_REFERER = IStringProcessorImpl.process("", "");
    public static String VIDEO_LIVE_TEST = IStringProcessorImpl.process("", "");

    public static String DEV_DOMAIN = IStringProcessorImpl.process("", "");
    public static String DEV_DOMAIN2 = IStringProcessorImpl.process("", "");

    public static String TEST_DOMAIN = IStringProcessorImpl.process("", "");
    public static String TEST_DOMAIN2 = IStringProcessorImpl.process("", "");

    public static String BETA_DOMAIN = IStringProcessorImpl.process("", "");
    public static String BETA_DOMAIN2 = IStringProcessorImpl.process("", "");

    public static String RELEASE_DOMAIN = IStringProcessorImpl.process("", "");
    public static String RELEASE_DOMAIN2 = IStringProcessorImpl.process("", "");
    public static String RELEASE_DOMAIN3 = IStringProcessorImpl.process("", "");

    public static String REQUEST_DOMAIN_DEV = IStringProcessorImpl.process("", "");

    public static String REQUEST_DOMAIN_TEST = IStringProcessorImpl.process("", "");

    public static String REQUEST_DOMAIN_BETA = IStringProcessorImpl.process("", "");

    public static String REQUEST_DOMAIN_PRD = IStringProcessorImpl.process("", "");

    public static String REQUEST_DOMAIN_PRD_UNPKG = IStringProcessorImpl.process("", "");

    public static String REQUEST_DOMAIN_PRD_CNPM = IStringProcessorImpl.process("", "");

    public static String REQUEST_DOMAIN_PRD_TAOBAO = IStringProcessorImpl.process("", "");
    public static String REQUEST_DOMAIN_PRD_TENCENT = IStringProcessorImpl.process("", "");
    public static String REQUEST_DOMAIN_PRD_YARN = IStringProcessorImpl.process("", "");

    public static String UPDATE_DOMAIN_PRD = IStringProcessorImpl.process("", "");


    /**
     * beta版本一级域名
     */
    public static DomainBean getBetaDomain1() {
        return new DomainBean(BETA_DOMAIN, "", CCC_CDN, IStringProcessorImpl.process("", ""));
    }

    /**
     * beta版本二级域名
     */
    public static DomainBean getBetaDomain2() {
        return new DomainBean(BETA_DOMAIN2, "", CCC_CDN, IStringProcessorImpl.process("", ""));
    }

    public static Set<String> getCdnNames() {
        Set<String> cNames = new HashSet<>();
        cNames.add(A_CDN);
        cNames.add(T_CDN);
        cNames.add(H_CDN);
        cNames.add(AAA_CDN);
        cNames.add(BBB_CDN);
        cNames.add(CCC_CDN);
        cNames.add(H_CDN2);
        return cNames;
    }

    public static DomainBean getDevDomain() {
        return new DomainBean(StringConstant.DEV_DOMAIN, "", StringConstant.AAA_CDN, IStringProcessorImpl.process("", ""));
    }

    /**
     * 测试版本一级域名
     */
    public static DomainBean getTestDomain1() {
        return new DomainBean(StringConstant.TEST_DOMAIN, "", StringConstant.CCC_CDN, IStringProcessorImpl.process("", ""));
    }

    /**
     * 测试版本二级域名
     */
    public static DomainBean getTestDomain2() {
        return new DomainBean(StringConstant.TEST_DOMAIN2, "", StringConstant.CCC_CDN, IStringProcessorImpl.process("", ""));
    }
    /**
     * 正式版本一级域名
     */
    public static DomainBean getReleaseDomain1() {
        return new DomainBean(StringConstant.RELEASE_DOMAIN, IStringProcessorImpl.process("", ""), StringConstant.A_CDN, IStringProcessorImpl.process("", ""));
    }

    /**
     * 正式版本二级域名
     */
    public static DomainBean getReleaseDomain2() {
        return new DomainBean(StringConstant.RELEASE_DOMAIN2, IStringProcessorImpl.process("", ""), StringConstant.A_CDN, IStringProcessorImpl.process("", ""));
    }

    /**
     * 正式版本三级域名
     */
    public static DomainBean getReleaseDomain3() {
        return new DomainBean(StringConstant.RELEASE_DOMAIN3, IStringProcessorImpl.process("", ""), StringConstant.A_CDN, IStringProcessorImpl.process("", ""));
    }

}
