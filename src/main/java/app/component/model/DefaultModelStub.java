/*
 * Empty BaseModel subclass that adds no fields or behavior.
 */
package app.component.model;

import base.ui.common.model.core.BaseModel;

public class DefaultModelStub extends BaseModel {
}
