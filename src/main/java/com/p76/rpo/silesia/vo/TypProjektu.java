/*
 * Adds nothing to Entity beyond its own type and serialVersionUID.
 */
package com.p76.rpo.silesia.vo;

import java.io.Serializable;

public class TypProjektu extends Entity implements Serializable {
    private static final long serialVersionUID = 1L;
}
