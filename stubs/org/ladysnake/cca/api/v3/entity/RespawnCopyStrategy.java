// Stand-in for Cardinal Components API's RespawnCopyStrategy.
package org.ladysnake.cca.api.v3.entity;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> ALWAYS_COPY = ComponentKey::copy;

    /**
     * Only the two components are passed here, while Cardinal Components also passes the lossless
     * and keep-inventory flags.
     */
    void copyForRespawn(C from, C to);
}
