package com.bm.live1.bean;

/**
 * One domain setting as StringConstant builds it: the domain, a second value that is empty for
 * the dev, test and beta domains, the CDN name, and a fourth value.
 */
public class DomainBean {
    public final String domain;
    public final String second;
    public final String cdn;
    public final String fourth;

    public DomainBean(String domain, String second, String cdn, String fourth) {
        this.domain = domain;
        this.second = second;
        this.cdn = cdn;
        this.fourth = fourth;
    }
}
