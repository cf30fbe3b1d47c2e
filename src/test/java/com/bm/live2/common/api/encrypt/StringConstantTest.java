/*
 * Checks that getCdnNames returns exactly the seven CDN constants, and that the dev domain holds
 * DEV_DOMAIN with AAA_CDN as its CDN.
 */
package com.bm.live2.common.api.encrypt;

import static org.junit.Assert.assertEquals;

import com.bm.live1.bean.DomainBean;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class StringConstantTest {

    @Test
    public void cdnNamesAndDomainsHoldTheConstants() {
        // The names are compared as sets, so order does not matter, but any missing or extra name
        // fails the test.
        assertEquals(new HashSet<>(Arrays.asList(StringConstant.A_CDN, StringConstant.T_CDN, StringConstant.H_CDN,
                        StringConstant.H_CDN2, StringConstant.AAA_CDN, StringConstant.BBB_CDN, StringConstant.CCC_CDN)),
                StringConstant.getCdnNames());
        DomainBean dev = StringConstant.getDevDomain();
        assertEquals(StringConstant.DEV_DOMAIN, dev.domain);
        assertEquals(StringConstant.AAA_CDN, dev.cdn);
    }
}
